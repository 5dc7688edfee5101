#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt, merged with those of every AAR, and puts the
# AARs' classes on the class paths. Called by Maven (pom.xml) with the folder that it copied the
# AARs into, one subfolder a scope, the build folder and the folder for the generated R classes.
set -euo pipefail
aars=$1
target=$2
gen=$3
project=$(cd "$(dirname "$0")/../.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

# Maven puts no AAR on a class path: their classes go in with the project's own.
mkdir -p "$target/classes" "$target/test-classes" "$gen"
for aar in "$aars"/*/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  out=$target/classes
  case $aar in "$aars"/test/*) out=$target/test-classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
done

res_args=(-S "$project/src/main/res")
packages=()
for aar in "$aars"/compile/*/ "$aars"/runtime/*/; do
  aar=${aar%/}
  if [ -d "$aar/res" ]; then
    # aapt 1 knows neither the <id name="x"/> shorthand nor API 31's android:lStar; a local attr
    # keeps the styleable field that androidx.core reads.
    find "$aar/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' {} +
    res_args+=(-S "$aar/res")
  fi
  if [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$project/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
# The app's own R.java, with the ids that res/values/public.xml pins, stays in src.
rm -f "$gen/com/obtazo/navy_pfa/R.java"

# Where Robolectric finds the manifest and the compiled resources.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$project/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.obtazo.navy_pfa
PROPS
