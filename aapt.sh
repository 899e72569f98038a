#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin) after copy-dependencies has put every AAR in target/aar:
# unpacks each, puts the classes of its classes.jar in target/classes, which is on the compile and
# test class path, and compiles its res/ with the app's own through Debian's aapt, so that R is
# generated for the app and each AAR package and target/resources.ap_ holds them for Robolectric.
set -e
cd target
res=() packages=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
