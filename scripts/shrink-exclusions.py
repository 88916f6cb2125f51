#!/usr/bin/env python3
"""Finds the largest set of files that compiles together and shrinks excluded-sources.txt to the rest.
Starts from every file of src/main/java and stubs/, drops the files kotlinc or javac report errors in,
and repeats until both compile clean. First-commit files outside the list and stubs must stay in: if one of them
fails, it says so and writes nothing. Needs `mvn generate-sources` (or a build) first.
usage: python3 scripts/shrink-exclusions.py [--dry-run]"""
import glob, os, re, shutil, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
T = "target/shrink"
KCP = open("target/kotlinc-classpath.txt").read().strip() if os.path.exists("target/kotlinc-classpath.txt") else None
if not KCP:
    subprocess.run(["mvn", "-q", "-B", "-f", "scripts/kotlinc-pom.xml", "dependency:build-classpath",
                    "-Dmdep.outputFile=" + os.path.abspath("target/kotlinc-classpath.txt")], check=True)
    KCP = open("target/kotlinc-classpath.txt").read().strip()
CP = ":".join([p for p in open("target/classpath.txt").read().strip().split(":") if not p.endswith(".aar")]
              + [d.rstrip("/") for d in sorted(glob.glob("target/aar-x/*/*/"))])
PLUGINS = ["-Xplugin=" + p for p in KCP.split(":") if "compose-compiler-plugin" in p or "serialization-compiler-plugin" in p]
R_JAVA = [os.path.join(d, f) for d, _, fs in os.walk("target/generated-sources/aapt") for f in fs if f.endswith(".java")]

def files(root):
    return [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith((".java", ".kt"))]

first = set(files("src/main/java")); stubs = set(files("stubs")) if os.path.isdir("stubs") else set()
root = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1]
original = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", root, "src/main/java"], capture_output=True, text=True).stdout.split())
# the list has two parts: files kept out for good (above the KNOT marker; README says why) and the knot
KNOT = "# The knot: first-commit files that do not compile yet, and new files that need them."
lines = open("excluded-sources.txt").read().splitlines() if os.path.exists("excluded-sources.txt") else []
cut = lines.index(KNOT) if KNOT in lines else next((i for i, l in enumerate(lines) if not l.startswith("#")), len(lines))
kept_part = lines[:cut]
kept = {l.split("#")[0].strip() for l in kept_part} - {""}
listed = kept | ({l.split("#")[0].strip() for l in lines[cut:]} - {""})
# stubs and first-commit files off the list must compile; new app files join the knot until they compile
must = ((first & original) - listed) | stubs

def rel(f):
    return f.split("/", 3)[3] if f.startswith("src/main/java/") else f[len("stubs/"):]

inc = (set(first) - kept) | stubs
while True:
    shutil.rmtree(T, ignore_errors=True)
    back = {}
    for f in inc:
        d = os.path.join(T, "src", rel(f)); os.makedirs(os.path.dirname(d), exist_ok=True); shutil.copy(f, d); back[d] = f
    os.makedirs(T + "/kt"); os.makedirs(T + "/java")
    bad = set()
    if any(f.endswith(".kt") for f in inc):
        r = subprocess.run(["java", "-Xmx4g", "-cp", KCP, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect",
                            "-jvm-target", "17", *PLUGINS, "-cp", CP, "-d", T + "/kt", T + "/src", "target/generated-sources/aapt"],
                           capture_output=True, text=True)
        bad = {back[m.group(1)] for m in re.finditer(r"^(\S+\.kt):\d+:\d+: error", r.stdout + r.stderr, re.M) if m.group(1) in back}
        if r.returncode and not bad:
            sys.exit("kotlinc failed without a file error:\n" + (r.stdout + r.stderr)[-3000:])
    if not bad:
        with open(T + "/javafiles.txt", "w") as out:
            out.write("\n".join([d for d in back if d.endswith(".java")] + R_JAVA))
        r = subprocess.run(["javac", "-J-Xmx4g", "-encoding", "UTF-8", "-nowarn", "-Xmaxerrs", "1000000", "-proc:none", "-d", T + "/java",
                            "-cp", CP + ":" + T + "/kt", "@" + T + "/javafiles.txt"], capture_output=True, text=True)
        bad = {back[m.group(1)] for m in re.finditer(r"^(\S+\.java):\d+: error", r.stdout + r.stderr, re.M) if m.group(1) in back}
        if r.returncode and not bad:
            sys.exit("javac failed without a file error:\n" + (r.stdout + r.stderr)[-3000:])
    print(f"{len(inc)} files: {len(bad)} with errors")
    if not bad:
        break
    inc -= bad

lost = sorted(must - inc)
if lost:
    sys.exit("these files must stay in the build but no longer compile:\n  " + "\n  ".join(lost))
excluded = sorted(first - inc - kept)
out = set(excluded) | kept
print(f"{len(original - out)} of {len(original)} first-commit files and {len(first - original - out)} of {len(first - original)} new ones compile"
      f" ({len(kept)} kept out); {len(listed - out)} leave the list, {len(out - listed)} join it")
if "--dry-run" not in sys.argv:
    with open("excluded-sources.txt", "w") as f:
        notes = [l for l in lines[cut + 1:] if l.startswith("#")] if KNOT in lines else []
        f.write("\n".join(kept_part + [KNOT] + notes + excluded) + "\n")
