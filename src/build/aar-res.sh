#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs' classes into target/, makes R with aapt from
# src/main/res and the AARs' res, and writes Robolectric's test_config.properties. $1: framework-res.apk
set -e
t=target; res="-S src/main/res"; pkgs=""
for kind in aar test-aar; do
  dest=$t/classes; [ $kind = test-aar ] && dest=$t/test-classes
  mkdir -p $dest $t/unpacked
  for f in $t/$kind/*.aar; do
    d=$t/unpacked/$(basename $f .aar); mkdir -p $d; unzip -qo $f -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $dest; done
    if [ $kind = aar ] && [ -d $d/res ]; then
      sed -i 's/<id name=/<item type="id" name=/' $d/res/values*/*.xml 2>/dev/null || true
      res="$res -S $d/res"
      pkgs="$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
    fi
  done
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" $res --extra-packages ${pkgs#:} -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.example.projectcollection2\n' $PWD/src/main/AndroidManifest.xml $PWD/$t/resources.ap_ > $t/test-classes/com/android/tools/test_config.properties
