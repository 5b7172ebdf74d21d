#!/usr/bin/env bash
# Build step of pom.xml (phase generate-sources): unpacks the AARs that Maven fetched, puts their classes on the
# class path (target/classes), makes the R classes and the resources apk with Debian's aapt, and copies the sources
# that compile (src/main/java less build/excluded.txt) to target/build-src.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/aapt" "$target/test-classes/com/android/tools"

# 1. AARs: classes.jar and libs/*.jar onto the class path (target/classes, laid anew each build so that no class of
#    a file now left out stays behind), res/ kept for aapt.
rm -rf "$target/classes" && mkdir -p "$target/classes"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # What this aapt does not read: <id name=".."/> in values files, and an android: attribute given a format
    # inside a declare-styleable.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    # Two material layouts name an id before they declare it.
    [ -d "$dir/res/layout" ] && find "$dir/res/layout" -name '*.xml' -exec sed -i -E \
      -e 's#"@id/(material_clock_period_am_button|material_timepicker_ok_button)"#"@+id/\1"#g' {} +
    touch "$dir/.done"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then
    packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  fi
done

# 2. Resources: R classes (one per package) and the resources apk that Robolectric loads.
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$target/generated-sources/aapt" && mkdir -p "$target/generated-sources/aapt"
aapt package -m -f --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/aapt" -F "$target/resources.ap_" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.yzs.phonefont
PROPS

# 3. Sources that compile: everything but the files named in build/excluded.txt.
rm -rf "$target/build-src" && cp -a "$base/src/main/java" "$target/build-src"
{ grep -v '^\s*\(#\|$\)' "$base/build/excluded.txt" || true; } | (cd "$target/build-src" && xargs -r rm -f --)
