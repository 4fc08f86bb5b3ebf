#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars, puts their classes in target/classes,
# and runs aapt once over the app's resources and theirs (R classes and target/resources.ap_).
set -e
cd "$(dirname "$0")"
T=target
res="-S src/main/res"
pkgs=""
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  rm -rf "$d" && mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml $res --auto-add-overlay \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
