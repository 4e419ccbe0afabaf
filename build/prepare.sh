#!/usr/bin/env bash
# Prepares what the compilers and Robolectric need (run by Maven, phase initialize):
#   0. the sources to compile, in target/filtered-src: src/main/java less the first-commit files listed in
#      build/excluded-sources.txt (one path per line, relative to src/main/java), plus the stand-ins in stubs/lib/java;
#   1. each AAR from target/aar-files is unpacked into target/aar/<name>/ (once, or when the AAR is newer);
#   2. its classes.jar and libs/*.jar go into target/classes (androidx.test's into target/test-classes);
#   3. Debian's aapt links src/main/res with every AAR's res/ against framework-res.apk, writing one R class for
#      the manifest package, for every R package the code names and for every AAR package (target/generated-sources/r),
#      and the binary resource package Robolectric loads (target/resources.ap_).
# Usage: build/prepare.sh <target dir>
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
# the R packages the code names, besides the manifest's own
app_packages="com.soltatra.base com.soltatra.login com.soltatra.im.chat com.soltatra.im.mine com.soltatra.im.readpack
 com.soltatra.imsdk com.soltatra.imsdk.contact com.soltatra.call com.soltatra.live com.soltatra.mediapick
 blog.app.res blog.app.messenger"

mkdir -p "$target/aar" "$target/classes" "$target/test-classes"
rm -rf "$target/kotlin-classes"  # Kotlin recompiles whole each build; no stale output
filtered="$target/filtered-src"
rm -rf "$filtered"; mkdir -p "$filtered"
(cd "$base/src/main/java" && find . -type f | sed 's|^\./||' | grep -vxFf <(grep -v '^[[:space:]]*$' "$base/build/excluded-sources.txt") \
    | while read -r f; do mkdir -p "$filtered/$(dirname "$f")"; cp -p "$f" "$filtered/$f"; done)
[ -d "$base/stubs/lib/java" ] && cp -pr "$base/stubs/lib/java/." "$filtered/"
for aar in "$target"/aar-files/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$target/aar/$name"
    [ -f "$dir/.unpacked-2" ] && [ "$dir/.unpacked-2" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    classes="$target/classes"
    case "$name" in androidx.test.*) classes="$target/test-classes";; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        # META-INF/*.kotlin_module stays: Kotlin finds top-level functions (isVisible, lifecycleScope) through it
        unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' \
            -d "$classes" || [ $? -eq 11 ]  # 11: nothing excluded
    done
    # aapt v1 reads <item type="id" name="x"/>, not the newer <id name="x"/>, and no forward @id/ in a layout
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
    fi
    touch "$dir/.unpacked-2"
done

# resources: the app's first (it wins), then each AAR's
res_args=(-S "$base/src/main/res")
extra="$app_packages"
for dir in "$target"/aar/*/; do
    name="$(basename "$dir")"
    grep -qx "$name" "$base/build/aar-without-resources.txt" 2>/dev/null && continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -d "$dir/res" ] && [ -f "$dir/AndroidManifest.xml" ]; then
        pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
        [ -n "$pkg" ] && extra="$extra $pkg"
    fi
done
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
    -I "$framework" -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$(echo $extra | tr ' ' ':')"
