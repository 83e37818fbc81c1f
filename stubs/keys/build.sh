#!/bin/sh
# Stand-in build for the native "keys" library: compiles keys.c for this machine (x86_64 or arm64)
# into <output folder>/libkeys.so. Usage: build.sh OUTPUT_DIR   (needs gcc and a JDK: JAVA_HOME,
# or the JDK found from javac on PATH).
set -e
out="${1:?usage: build.sh OUTPUT_DIR}"
here="$(cd "$(dirname "$0")" && pwd)"
if [ -z "$JAVA_HOME" ]; then
    JAVA_HOME="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
fi
mkdir -p "$out"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$out/libkeys.so" "$here/keys.c"
