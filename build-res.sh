#!/bin/bash
# Unpacks the AARs, puts their classes on the class path and links the app's resources with every
# AAR's res/ through Debian's aapt into R classes and a resources apk that Robolectric reads.
set -e
T=$(realpath -m "${1:-target}"); G=$T/generated-sources/r; mkdir -p $T/classes $G $T/aar-x
S=""; PK=""
for f in $T/aar/*.aar; do n=$(basename $f .aar); d=$T/aar-x/$n; rm -rf $d; mkdir -p $d; (cd $d && unzip -qo $f)
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo $d/classes.jar -x 'META-INF/*')
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then S="$S -S $d/res"; PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"; fi
done
aapt package -f -m --auto-add-overlay -J $G -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${PK#:} -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.callatix.vocabjugad\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > $T/classes/com/android/tools/test_config.properties
