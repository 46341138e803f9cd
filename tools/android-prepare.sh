#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes), runs Debian's aapt over the app's and the libraries' resources to make R and
# target/app.ap_, and builds the native stand-in of stubs/native into target/native.
set -e
T=target
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/native"
RES="" PKGS=""
for aar in "$T"/aars/*.aar; do
    dir="$T/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
    done
    [ -d "$dir/res" ] && RES="$RES -S $dir/res"
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        PKGS="${PKGS:+$PKGS:}$pkg"
    fi
done
aapt package -f -m --auto-add-overlay --no-crunch --extra-packages "$PKGS" \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -F "$T/app.ap_" -J "$T/generated-sources/r" -S src/main/res $RES -A src/main/assets
gcc -shared -fPIC -o "$T/native/libNativeImageProcessor.so" stubs/native/NativeImageProcessor.c
