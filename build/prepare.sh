#!/usr/bin/env bash
# Does for Maven what Android's Gradle plugin would: puts the classes of the AAR dependencies on the
# class paths, copies src/main/java minus build/excludes.txt into target/src-slice, and links the
# resources of the AARs and of src/main/res with Debian's aapt2, writing R for every R package the
# code reads and the files Robolectric reads (resource apk, manifest, test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.example.com.belviro

# 1. AARs: classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes).
rm -rf $T/classes; mkdir -p $T/aar $T/classes $T/test-classes
for aar in $T/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
    touch "$d/.done"
  fi
  if [ -f "$T/aars/main/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -x 'META-INF/*' -d "$out" > /dev/null 2>&1
    # Kotlin finds a library's top-level functions through its module file.
    unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$out" > /dev/null 2>&1 || true
  done
  # uCrop is built on the support library; Gradle's Jetifier would point it at AndroidX.
  if [[ $name == ucrop-* ]]; then python3 build/jetify.py "$out/com/yalantis/ucrop"; fi
done

# 2. The source slice: src/main/java minus the files listed in build/excludes.txt.
rm -rf $T/src-slice; mkdir -p $T/src-slice
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > $T/all-sources.txt
grep -v '^\s*\(#\|$\)' build/excludes.txt | sort > $T/excludes.sorted || true
comm -23 $T/all-sources.txt $T/excludes.sorted > $T/slice.txt
tar -C src/main/java -cf - -T $T/slice.txt | tar -C $T/src-slice -xf -

# build/slice.py compiles again and again: the resources are linked once.
[ -n "${PREPARE_SOURCES_ONLY:-}" ] && [ -f $T/app.ap_ ] && exit 0

# 3. Resources. framework-res.apk and aapt2 are of API 29: build/fix_aar_res.py rewrites each AAR's
# res for them.
mkdir -p $T/res-flat $T/generated-sources/r
flats=()
pkgs=()
for d in $T/aar/*; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  [ -f "$T/aars/main/$name.aar" ] || continue
  # The pre-AndroidX support libraries are there for uCrop's classes; their res clash with AndroidX.
  case $name in appcompat-v7-*|support-*|animated-vector-drawable-24*) continue;; esac
  flat=$T/res-flat/$name.zip
  if [ ! -f "$flat" ]; then
    rm -rf "$d/res-fixed"; cp -r "$d/res" "$d/res-fixed"
    python3 build/fix_aar_res.py "$d/res-fixed"
    aapt2 compile --dir "$d/res-fixed" -o "$flat"
  fi
  flats+=(-R "$flat")
done
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
own=(com.belviro.collect_library com.seldator.camera com.belviro.base_library com.belviro.paylibrary
     com.evlevio.smarthome.viewer com.belviro.android com.meari.sdk com.mingle.headsUp butterknife
     org.opencv com.huawei.hms.scankit vn.tungdx.mediapicker com.chad.library
     com.google.zxing.client.android com.xys.shortcut_lib)
stable=()
[ -f build/stable-ids.txt ] && stable=(--stable-ids build/stable-ids.txt)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 34 "${flats[@]}" -R $T/res-flat/app.zip "${stable[@]}" \
  "${assets[@]}" --java $T/generated-sources/r --output-text-symbols $T/R.txt \
  --extra-packages "$(IFS=:; echo "${own[*]}")" -o $T/app.ap_
# R classes of the AAR packages hold only their own names, as Gradle writes them.
python3 build/library_r.py $T/R.txt $T/generated-sources/r $T/aar "${pkgs[@]}"

# 4. What Robolectric reads to find the resources.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$APP
EOF
