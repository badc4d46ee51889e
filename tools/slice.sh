#!/usr/bin/env bash
# Copies the sources that are built into $1/slice: src/main/java and stubs/, less the paths listed in the
# exclusion file $2 (one path a line, a file or a folder, relative to the project root; '#' starts a comment).
# Run by exec-maven-plugin (generate-sources) from the project base dir; $1/slice is the compile source root.
set -euo pipefail
T=$1; EX=${2:-/dev/null}
rm -rf "$T/slice"; mkdir -p "$T/slice"
find src/main/java $([ -d stubs ] && echo stubs) -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null | sort |
  awk 'FILENAME == ARGV[1] { sub(/#.*/, ""); gsub(/[ \t]+$/, ""); if ($0 != "") { sub(/\/$/, ""); ex[$0] = 1 }; next }
       { p = $0; while (p != "") { if (p in ex) next; if (!sub(/\/[^\/]*$/, "", p)) break }; print }' "$EX" - |
  tar -cf - -T - | tar -xf - -C "$T/slice"
