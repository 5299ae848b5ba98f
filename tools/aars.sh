#!/usr/bin/env bash
# Run by the pom in generate-sources, after the dependency plugin copied the AARs to target/aars and
# target/test-aars. Unzips each AAR; its classes.jar and libs/*.jar go to target/classes (test AARs:
# target/test-classes). Then aapt makes R.java (app + every compile AAR package) and resources.ap_.
# usage: aars.sh TARGET_DIR MANIFEST RES_DIR FRAMEWORK_APK
set -euo pipefail
target=$1 manifest=$2 res=$3 framework=$4

# nothing to do when no AAR, manifest or resource changed since the last run
stamp=$target/aars.stamp
if [ -f "$stamp" ] && [ -z "$(find "$manifest" "$res" "$target"/aars "$target"/test-aars -newer "$stamp" -print -quit)" ]; then
    exit 0
fi

# unpack AAR_DIR UNPACK_DIR CLASSES_DIR
unpack() {
    rm -rf "$2"
    mkdir -p "$2" "$3"
    local aar dir jar
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        dir=$2/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$3"
        done
    done
    rm -f "$3/module-info.class"  # the app is no module
}
unpack "$target/aars" "$target/aar-unpacked" "$target/classes"
unpack "$target/test-aars" "$target/test-aar-unpacked" "$target/test-classes"

# aapt: the app's res first so it wins; every AAR's package gets its own R
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
res_args=(-S "$res")
packages=()
for dir in "$target"/aar-unpacked/*/; do
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    [ -f "$dir/AndroidManifest.xml" ] && packages+=("$(pkg_of "$dir/AndroidManifest.xml")")
done
extra=$(printf '%s\n' "${packages[@]}" | grep . | sort -u | paste -sd: -)

rdir=$target/generated-sources/r
rm -rf "$rdir"
mkdir -p "$rdir"
/usr/bin/aapt package -f -m --auto-add-overlay -M "$manifest" "${res_args[@]}" -I "$framework" \
    -J "$rdir" -F "$target/resources.ap_" --extra-packages "$extra"

# aapt writes a Manifest.java per package when the manifest declares a <permission>; the app has its own
find "$rdir" -name Manifest.java -delete
touch "$stamp"
