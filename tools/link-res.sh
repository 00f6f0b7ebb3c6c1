#!/usr/bin/env bash
# Links src/main/res with the AARs' res through Debian's aapt: R.java for the app and each library,
# the resource apk that Robolectric loads, and the AARs' classes unpacked where javac and kotlinc see them.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=()
# arouter-api and SmartRefreshLayout are still written against the support library: jetified, as the Android
# build does
for name in arouter-api refresh-layout-kernel refresh-header-classics refresh-footer-classics refresh-drawable-paint; do
  java -cp "$t/jetifier/*" tools/Jetify.java "$t/aar-files/$name.aar" "$t/aar-files/$name.jetified"
  mv "$t/aar-files/$name.jetified" "$t/aar-files/$name.aar"
done
for aar in "$t"/aar-files/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # this aapt rejects <id name="x"/>: the same id as an item
  grep -rlZ '<id name=' "$d/res" | xargs -0r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' || true
  res+=(-S "$d/res")
  pkg=$(unzip -p "$aar" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
  # androidx.lifecycle.runtime keeps the first commit's R
  [ "$pkg" = androidx.lifecycle.runtime ] || pkgs+=("$pkg")
done
pkgs+=(com.dravador.dgkseiat com.dravador.hfpeohs com.dravador.bsroynsla com.studio.app)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zdtrain.mfc
PROPS
