/*
 * Retrofit service interface for the butler backend. Every method is a POST that returns an RxJava
 * Observable of an HttpResult wrapper around the payload. Most methods are form-encoded with
 * @Field or @FieldMap. uploadHeadImg is multipart. pickerAllByGuanjiaId sends no body. List
 * endpoints page with start and limit, and many calls also send a role field. Paths are relative
 * and resolved against the base URL that ApiService configures.
 */
package com.fenvolix.butlermanger.api;

import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.EducationBean;
import com.fenvolix.butlermanger.bean.FamilyOrderBean;
import com.fenvolix.butlermanger.bean.FamilyServiceBean;
import com.fenvolix.butlermanger.bean.FinanceBean;
import com.fenvolix.butlermanger.bean.LocationBean;
import com.fenvolix.butlermanger.bean.LoginBean;
import com.fenvolix.butlermanger.bean.MsgBean;
import com.fenvolix.butlermanger.bean.MyOrderBean;
import com.fenvolix.butlermanger.bean.NiceActivityBean;
import com.fenvolix.butlermanger.bean.PickUpBean;
import com.fenvolix.butlermanger.bean.PickerBean;
import com.fenvolix.butlermanger.bean.ScheduleBean;
import com.fenvolix.butlermanger.bean.UpdateHeaderImgBean;
import com.fenvolix.butlermanger.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation from these annotations. Paths have no leading slash, so they
 * are appended under the base URL's "guanjia/" segment instead of replacing it. In chaoShiOrder,
 * chanYinOrder and jieSongOrder the orderType argument is sent under the form key "role".
 * caiwuManage merges its field map with the start and limit fields.
 */
public interface Api {

    /**
     * Root address shared by the Retrofit base URL below and by the WebUrl detail page templates,
     * which append "guanjia/..." to it.
     */
    String HOST_BASE = "https://203.0.113.10/";//根域名

    /**
     * Default base URL; it must end in "/" because Retrofit requires that of a base URL. For
     * example, "guanJiaApp/userLogin" resolves to HOST_BASE + "guanjia/guanJiaApp/userLogin".
     */
    String HOST = HOST_BASE + "guanjia/";


    /**
     * 管家登录
     */
    @FormUrlEncoded
    @POST("guanJiaApp/userLogin")
    Observable<HttpResult<LoginBean>> login(@Field("phone") String phone, @Field("password") String passWord);


    /*****************************************用户接口**********************************************/

    /**
     * 管家发送验证码
     */

    @FormUrlEncoded
    @POST("userApp/gainCode")
    Observable<HttpResult<String>> gainCode(@Field("phone") String phone, @Field("type") String type);


    /**
     * 管家修改密码
     */
    @FormUrlEncoded
    @POST("guanJiaApp/retrievepwd")
    Observable<HttpResult<Object>> forgetPwd(@Field("phone") String phone, @Field("password") String newPassWord, @Field("code") String code, @Field("role") String role);


    /**
     * 登陆用户信息
     */
    @FormUrlEncoded
    @POST("guanJiaApp/showUser")
    Observable<HttpResult<UserInfoBean>> showUser(@Field("role") String role);


    /**
     * 上传头像
     */
    @Multipart
    @POST("guanJiaApp/uploadHeadImg")
    Observable<HttpResult<UpdateHeaderImgBean>> uploadHeadImg(@Part("role") RequestBody role, @Part MultipartBody.Part filePart);


    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("guanJiaApp/updatePwd")
    Observable<HttpResult<Object>> updatePwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd, @Field("role") String role);


    /**
     * 修改用户昵称
     */
    @FormUrlEncoded
    @POST("guanJiaApp/updateName")
    Observable<HttpResult<Object>> updateNickName(@Field("role") String role, @Field("name") String name);


    /**
     * 修改个性签名
     */
    @FormUrlEncoded
    @POST("guanJiaApp/updateFeatures")
    Observable<HttpResult<Object>> updateFeatures(@Field("role") String role, @Field("features") String features);


    /**
     * 修改QQ
     */

    @FormUrlEncoded
    @POST("guanJiaApp/updateQq")
    Observable<HttpResult<Object>> updateQq(@Field("role") String role, @Field("qq") String qq);

    /**
     * 修改微信
     */

    @FormUrlEncoded
    @POST("guanJiaApp/updateWeixin")
    Observable<HttpResult<Object>> updateWeixin(@Field("role") String role, @Field("weixin") String weixin);


    /**
     * 修改手机号码
     */
    @FormUrlEncoded
    @POST("guanJiaApp/updatePhone")
    Observable<HttpResult<Object>> updatePhone(@Field("newPhone") String newPhone, @Field("code") String code, @Field("role") String role);

    /*****************************************用户接口**********************************************/


    /*****************************************订单接口**********************************************/

    /**
     * 精品活动
     */
    @FormUrlEncoded
    @POST("guanJiaOrderApp/JingCaiOrder")
    Observable<HttpResult<List<NiceActivityBean>>> jingCaiOrder(@Field("start") int start, @Field("limit") int limit);


    /**
     * 	财务管理
     */
    @FormUrlEncoded
    @POST("guanJiaApp/caiwuManage")
    Observable<HttpResult<List<FinanceBean>>> caiwuManage(@FieldMap Map<String, String> map, @Field("start") int start, @Field("limit") int limit);


    /**
     * 	食品订单管理
     */

    @FormUrlEncoded
    @POST("guanJiaOrderApp/ChaoShiOrder")
    Observable<HttpResult<List<MyOrderBean>>> chaoShiOrder(@Field("role") String orderType, @Field("start") int start, @Field("limit") int limit);


    /**
     * 	产业园订单管理
     */

    @FormUrlEncoded
    @POST("guanJiaOrderApp/ChanYinOrder")
    Observable<HttpResult<List<MyOrderBean>>> chanYinOrder(@Field("role") String orderType, @Field("start") int start, @Field("limit") int limit);


    /**
     * 	接档期订单管理
     */

    @FormUrlEncoded
    @POST("guanJiaOrderApp/JieSongOrder")
    Observable<HttpResult<List<ScheduleBean>>> jieSongOrder(@Field("role") String orderType, @Field("start") int start, @Field("limit") int limit);

    /**
     * 	家政借款订单列表
     */
    @FormUrlEncoded
    @POST("guanJiaOrderApp/JiaZhengOrder")
    Observable<HttpResult<List<FamilyOrderBean>>> jiaZhengOrder(@Field("start") int start, @Field("limit") int limit);


    /**
     * 教育培训订单列表
     */

    @FormUrlEncoded
    @POST("guanJiaOrderApp/JiaoYuOrder")
    Observable<HttpResult<List<EducationBean>>> jiaoYuOrder(@Field("start") int start, @Field("limit") int limit);


    /**
     * 管家给骑手派单
     */

    @FormUrlEncoded
    @POST("guanJiaOrderApp/sendPicker")
    Observable<HttpResult<Object>> sendPicker(@Field("pickerid") String pickId, @Field("orderNumber") String orderNumber, @Field("type") String type);


    /**
     *  查看服务订单状态
     */
    @FormUrlEncoded
    @POST("guanJiaServiceApp/seeOrderStatus")
    Observable<HttpResult<String>> seeOrderStatus(@Field("orderNumber") String orderNumber);


    /**
     * 反馈接单
     */
    @FormUrlEncoded
    @POST("guanJiaServiceApp/ifjiedao")
    Observable<HttpResult<Object>> ifjiedao(@FieldMap Map<String, String> map);


    /**
     *  定位发送
     */
    @FormUrlEncoded
    @POST("guanJiaServiceApp/dingwei")
    Observable<HttpResult<Object>> dingwei(@FieldMap Map<String,String> map);

    /*****************************************订单接口**********************************************/


    /**
     * 服务订单列表
     */
    @FormUrlEncoded
    @POST("guanJiaServiceApp/OrderList")
    Observable<HttpResult<List<FamilyServiceBean>>> orderList(@Field("start") int start, @Field("limit") int limit, @Field("role") String role, @Field("type") String type);


    /**
     * 接送订单列表
     */
    @FormUrlEncoded
    @POST("guanJiaServiceApp/pickOrderList")
    Observable<HttpResult<List<PickUpBean>>> pickOrderList(@Field("start") int start, @Field("limit") int limit, @Field("role") String role);


    /**
     *  骑手列表
     */
    @POST("guanJiaApp/pickerAllByGuanjiaId")
    Observable<HttpResult<List<PickerBean>>> pickerAllByGuanjiaId();


    /**
     *  接送消息列表
     */
    @FormUrlEncoded
    @POST("guanJiaOrderApp/tongzhiList")
    Observable<HttpResult<List<MsgBean>>> tongzhiList(@Field("start") int start,@Field("limit") int limit,@Field("role") String role);


    /**
     *  更新接送订单状态
     */
    @FormUrlEncoded
    @POST("guanJiaServiceApp/updateOrderStatus")
    Observable<HttpResult<Object>> updateOrderStatus(@Field("orderNumber") String orderNumber);


    /**
     *  接送订单查看位置
     */
    @FormUrlEncoded
    @POST("guanJiaServiceApp/seeDingwei")
    Observable<HttpResult<LocationBean>> seeDingwei(@Field("tongzhiid") String tongzhiid);


}
