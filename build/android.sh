#!/bin/sh
# The Android steps of the Maven build (run from target/ by maven-antrun-plugin).
#   unpack: unpacks each copied AAR: its classes into classes/ (on the compile and test class path),
#           its manifest, R.txt and res/ into aars/<group>--<artifact>/; the test AARs' classes into
#           test-classes/.
#   r SRC OUT: makes R with Debian's aapt from the app's res and the res of the libraries whose R
#           classes the libraries read (their R classes get the same ids), and resources.ap_ for
#           Robolectric (with the app's assets). aapt 1 lacks <id> tags and android:lStar, so those lines are rewritten.
set -e
case "$1" in
unpack)
  for f in aar-files/*.aar; do
    d=aars/$(basename "$f" .aar)
    [ -f "$d/classes.jar" ] && [ -f classes/.aars ] && continue
    mkdir -p "$d"
    unzip -qo "$f" classes.jar R.txt AndroidManifest.xml 'res/*' -d "$d" || [ $? -eq 11 ]
    unzip -qo "$d/classes.jar" -x META-INF/MANIFEST.MF -d classes
    # Kyant's backdrop is built for Java 21 (class files 65) but uses nothing past Java 17: marked 61,
    # so JDK 17 (and Robolectric's class loader on it) loads it.
    case "$f" in *kyant0--backdrop.aar) find classes/com/kyant -name '*.class' -exec sh -c \
      'for c; do printf "\000\075" | dd of="$c" bs=1 seek=6 conv=notrunc status=none; done' sh {} + ;; esac
  done
  touch classes/.aars
  # Robolectric's own AARs (androidx.test) go on the test class path alone.
  mkdir -p test-classes
  for f in aar-test-files/*.aar; do
    unzip -p "$f" classes.jar > aar-test.jar && unzip -qo aar-test.jar -x META-INF/MANIFEST.MF -d test-classes
  done
  rm -f aar-test.jar ;;
r)
  base=$2; out=$3
  rm -rf aar-res; args=""; packages=""
  for a in androidx.compose.ui--ui-android androidx.compose.ui--ui-graphics-android \
      androidx.compose.foundation--foundation-android androidx.compose.material3--material3-android \
      androidx.core--core androidx.core--core-viewtree androidx.activity--activity \
      androidx.savedstate--savedstate-android androidx.lifecycle--lifecycle-runtime-android \
      androidx.lifecycle--lifecycle-viewmodel-android androidx.customview--customview-poolingcontainer \
      androidx.startup--startup-runtime io.coil-kt--coil-base androidx.work--work-runtime \
      androidx.fragment--fragment androidx.camera--camera-view \
      com.google.android.gms--play-services-base com.google.android.gms--play-services-basement; do
    mkdir -p aar-res/$a && cp -r aars/$a/res aar-res/$a/
    find aar-res/$a -name '*.xml' -exec sed -i -E -e '/android:lStar/d' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    args="$args -S aar-res/$a/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aars/$a/AndroidManifest.xml | head -1)"
  done
  mkdir -p "$out"
  aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" $args \
    -A "$base/src/main/assets" -J "$out" -F resources.ap_ --extra-packages "${packages#:}" ;;
esac
