#!/usr/bin/env bash
# Android resource step for a Maven build, run by exec-maven-plugin in generate-sources.
#   aapt.sh <project.basedir> <project.build.directory> <app package> [extra R packages a:b:c]
# Inputs: target/aars-main.txt and target/aars-all.txt (AAR paths, in Maven's resolution
# order, written by dependency:build-classpath with includeTypes=aar).
# Outputs:
#   target/aars/<artifactId>-<version>/ each AAR unpacked, res/ made aapt-1 compatible
#   target/classes, target/test-classes  the AARs' classes.jar (+ libs/*.jar) contents
#   target/generated-sources/r/        R.java for the app package and every AAR's package
#   target/R.txt                       all resource IDs (aapt --output-text-symbols)
#   target/resources.ap_               the linked resource apk (read by Robolectric)
set -euo pipefail
BASE=$1; T=$2; PKG=$3; EXTRA=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }   # build-classpath writes no final newline

mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
FW_ATTRS=$T/aars/framework-attrs.txt   # attr names that framework-res.apk (API 29) has
[ -s "$FW_ATTRS" ] || "$AAPT" dump resources "$FRAMEWORK" \
  | sed -n 's/^ *spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$FW_ATTRS"

# AARs are built with AAPT2; rewrite what aapt 1 rejects (in place, in target/aars only).
aapt1_compat() {
  # resource folders for API levels above the framework's (29) reference attrs/colors
  # that framework-res.apk lacks (android:lStar, @android:color/system_*): drop them
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
       -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  perl -e '
    use strict; use File::Find;
    my %fw = map { chomp; ($_ => 1) } do { open my $h, "<", $ARGV[1] or die; <$h> };
    my @files; find(sub { push @files, $File::Find::name if /\.xml$/ }, $ARGV[0]);
    my (%text, %macro);
    for my $f (@files) { local $/; open my $h, "<", $f or die; $text{$f} = <$h>;
      $macro{$1} = $2 while $text{$f} =~ m{<macro name="([^"]+)">([^<]*)</macro>}g; }
    for my $f (@files) { my $t = $text{$f};
      # <macro> is AAPT2-only: drop the definitions, inline @macro/name
      $t =~ s{[ \t]*<macro name="[^"]+">[^<]*</macro>\n?}{}g;
      $t =~ s{\@macro/(\w+)}{exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f"}ge;
      # <id name="x"/> is AAPT2 short form of <item type="id" name="x"/>
      $t =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      # AAPT2 resolves @id/x declared (@+id/x) later or in another file; aapt 1 does not
      $t =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/[^/]+$};
      # <dimen>30%</dimen>: aapt 1 takes a fraction only as a typed item
      $t =~ s{<dimen name="([^"]+)">([-\d.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      # a format on an android: attr reads as a re-definition to aapt 1
      $t =~ s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
      $t =~ s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
      # an android: attr newer than the framework (android:lStar, API 31) becomes a local
      # attr android_X: R.styleable.S_android_X still exists for the library code
      my %new;
      $t =~ s{<attr name="android:(\w+)"(\s*/>)}{$fw{$1} ? $& : do { $new{$1} = 1; "<attr name=\"android_$1\"$2" }}ge;
      $t =~ s{</resources>}{join("", map { "    <attr name=\"android_$_\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n" } sort keys %new) . "</resources>"}e if %new;
      if ($t ne $text{$f}) { open my $h, ">", $f or die; print $h $t; }
    }' "$1" "$FW_ATTRS"
}

# 1. unpack every AAR (plexus-archiver has no 'aar' unarchiver, so dependency:unpack can't)
#    and put its classes on the class path: main-scope AARs into target/classes,
#    test-only AARs (androidx.test:monitor from Robolectric) into target/test-classes.
declare -A MAIN=()
while read -r aar; do MAIN[$aar]=1; done < <(split "$T/aars-main.txt")
while read -r aar; do
  d=$T/aars/$(basename "$aar" .aar)
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [ -d "$d/res" ] && aapt1_compat "$d/res"
    touch "$d/.unpacked"
  fi
  if [ -n "${MAIN[$aar]:-}" ]; then out=$T/classes; else out=$T/test-classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do   # ~0.2 s for all: no stamp needed
    [ -f "$j" ] && { unzip -qo "$j" -d "$out" || [ $? -eq 1 ]; }   # 1: a warning (empty jar)
  done
done < <(split "$T/aars-all.txt")

# 2. one aapt call: app res first, then each main AAR's res in Maven's order
#    (the first -S wins on duplicates, so the app overrides libraries, dependents
#    override their dependencies); R.java for the app package, R.txt with all IDs.
RES=(-S "$BASE/src/main/res")
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
LIBS=()   # "<package> <R.txt>" per AAR
while read -r aar; do
  d=$T/aars/$(basename "$aar" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  [ -d "$d/assets" ] && ASSETS+=(-A "$d/assets")
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && [ -f "$d/R.txt" ] && LIBS+=("$p $d/R.txt")
done < <(split "$T/aars-main.txt")

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES[@]}" "${ASSETS[@]}" \
  -J "$GEN" --output-text-symbols "$T" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$T/resources.ap_"

# 3. an R class per library package (androidx.appcompat.R, ...) holding the symbols of
#    that library's R.txt with the app's final IDs; what `--extra-packages a:b:c` does,
#    but without copying every symbol into every package (that made 45 x 2 MB of R.java).
printf '%s\n' "${LIBS[@]}" | perl -e '
  use strict; my ($gen, $appR) = @ARGV; my (%id, %pkg, %seen); my $missing = 0;
  open my $h, "<", $appR or die "$appR: $!";
  while (<$h>) { $id{"$2 $3"} = $4 if /^(int(?:\[\])?) (\w+) (\w+) (.*?)\s*$/; }
  while (my $lib = <STDIN>) { chomp $lib; my ($p, $rtxt) = split / /, $lib;
    $pkg{$p} ||= {};                       # AARs sharing a package share one R
    open my $r, "<", $rtxt or die "$rtxt: $!";
    while (<$r>) { next unless /^(int(?:\[\])?) (\w+) (\w+) / and !$seen{"$p $2 $3"}++;
      my ($kind, $type, $name) = ($1, $2, $3);
      my $v = $id{"$type $name"} // do { $missing++; $kind eq "int" ? "0" : "{}" };
      push @{$pkg{$p}{$type}}, "        public static final $kind $name = $v;\n"; } }
  for my $p (sort keys %pkg) { my $types = $pkg{$p};
    (my $dir = $p) =~ s{\.}{/}g; $dir = "$gen/$dir"; system("mkdir", "-p", $dir) == 0 or die;
    open my $o, ">", "$dir/R.java" or die;
    print $o "package $p;\n\npublic final class R {\n    private R() {}\n";
    print $o "    public static final class $_ {\n        private $_() {}\n", @{$types->{$_}}, "    }\n" for sort keys %$types;
    print $o "}\n"; }
  warn "aapt.sh: $missing library R symbols not in the app table (resources dropped for API > 29), set to 0\n" if $missing;
' "$GEN" "$T/R.txt"
