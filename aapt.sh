#!/usr/bin/env bash
# 生成 R: 解开每个 AAR, 把它的类放进 target/classes, 它的资源与包名交给 aapt
set -e
fw=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target; mkdir -p $t/classes $t/generated-sources/r $t/aar-x
libs=""; pkgs=""
for f in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$f" .aar); rm -rf "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true; }
  [ -d "$d/res" ] && libs="$libs -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
echo "$libs --extra-packages ${pkgs#:}" > $t/aapt-libs.txt
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res \
  $libs -I "$fw" -F $t/resources.ap_ --extra-packages ${pkgs#:}
