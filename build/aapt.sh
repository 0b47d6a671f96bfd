#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and makes R and the resource apk with aapt.
# Usage: build/aapt.sh <target dir>   (run by Maven in generate-sources, after the AARs are copied)
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/aapt"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  [ "$target/aars/$name" -nt "$file" ] && continue
  rm -rf "$target/aars/$name" && mkdir -p "$target/aars/$name" && unzip -qo "$file" -d "$target/aars/$name"
done
# Debian's aapt rejects the API 31 attributes of core-splashscreen's values-v31.
rm -rf "$target/aars/core-splashscreen/res/values-v31"
res=(-S "$top/src/main/res")
packages=()
for aar in "$target"/aars/*/; do
  name=$(basename "$aar")
  out="$target/classes"
  [ "$name" = monitor ] && out="$target/test-classes"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qn "$jar" -d "$out"
  done
  [ -d "$aar"res ] && res+=(-S "${aar}res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
# The apk is up to date when it is newer than the manifest and every app resource.
if [ ! -f "$target/resources.ap_" ] || [ -n "$(find "$top/src/main/res" "$top/src/main/AndroidManifest.xml" -newer "$target/resources.ap_")" ]; then
  aapt package -f -m --auto-add-overlay -J "$target/generated-sources/aapt" -M "$top/src/main/AndroidManifest.xml" \
    "${res[@]}" --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_"
fi
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.garrovia.wallpapers
PROPS
