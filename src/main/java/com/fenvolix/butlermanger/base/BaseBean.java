/*
 * Empty Serializable root type that the bean type B of the list screens must extend.
 */
package com.fenvolix.butlermanger.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
