#!/usr/bin/env python3
"""Build step (generate-sources): lays out the compiled source tree and links the resources.

1. target/main-src: links to every source of src/main/java and of the stand-ins' stubs/*/java,
   less the files named in build/left-out.txt (see README, "Left out of the build").
2. Links src/main/res with every AAR's res through Debian's aapt (rewriting the few newer forms
   aapt 10 rejects, in copies), giving R for the app's packages and each library, and
   target/resources.apk + the Robolectric test_config.properties that names it.
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.tordebex.core', 'com.tordebex.library', 'galnevex.net.terminal_comm_api']


def left_out():
    out = set()
    with open(os.path.join(ROOT, 'build', 'left-out.txt')) as f:
        for line in f:
            line = line.split('#')[0].strip()
            if line:
                out.add(line)
    return out


def source_tree():
    dest = os.path.join(T, 'main-src')
    shutil.rmtree(dest, ignore_errors=True)
    # Classes of files that are no longer compiled must not linger on the class paths.
    for classes in ('classes', 'test-classes'):
        shutil.rmtree(os.path.join(T, classes), ignore_errors=True)
    skip = left_out()
    roots = [os.path.join(ROOT, 'src/main/java')]
    stubs = os.path.join(ROOT, 'stubs')
    if os.path.isdir(stubs):
        roots += sorted(os.path.join(stubs, d, 'java') for d in os.listdir(stubs)
                        if d not in ('backend', 'terminal') and os.path.isdir(os.path.join(stubs, d, 'java')))
    for root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                src = os.path.join(d, f)
                if os.path.relpath(src, ROOT) in skip:
                    continue
                # The link keeps the root's name, so one class path may come from two roots.
                link = os.path.join(dest, os.path.basename(os.path.dirname(root)), os.path.relpath(src, root))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(src, link)


def rewrite(text, kind):
    """aapt 10 predates a few forms that newer AARs use."""
    text = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id name=("[^"]+")>\s*</id>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name=("[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" name=\1>\2</item>', text)
    if kind != 'values':
        text = text.replace('"@id/', '"@+id/')
    return text


def expand_macros(res_dir):
    macros = {}
    for d in os.listdir(res_dir):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res_dir, d)):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(res_dir, d, f)).read()):
                    macros[m.group(1)] = m.group(2).strip()
    return macros


def library_res():
    """Copies each AAR's res (rewritten) to target/aar-res; returns (res dirs, R packages)."""
    dirs, packages = [], []
    aars = os.path.join(T, 'aars')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        aar = os.path.join(aars, name)
        res = os.path.join(aar, 'res')
        rtxt = os.path.join(aar, 'R.txt')
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(manifest):
            pkg = re.search(r'package="([^"]+)"', open(manifest).read())
            if pkg and pkg.group(1) not in packages:
                packages.append(pkg.group(1))
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(T, 'aar-res', name)
        if not os.path.isdir(out):
            macros = expand_macros(res)
            for d, _, files in os.walk(res):
                kind = os.path.basename(d).split('-')[0]
                for f in files:
                    src = os.path.join(d, f)
                    dst = os.path.join(out, os.path.relpath(src, res))
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    if f.endswith('.xml'):
                        text = open(src, encoding='utf-8').read()
                        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                        for k, v in macros.items():
                            text = text.replace('@macro/' + k, v)
                        open(dst, 'w', encoding='utf-8').write(rewrite(text, kind))
                    else:
                        shutil.copy(src, dst)
        dirs.append(out)
    return dirs, packages


def platform_stub():
    """A small "android" package declaring the API 31+ attributes and colours newer AARs name,
    with the ids android-all gives them; framework-res.apk (API 29) lacks them."""
    out = os.path.join(T, 'android-stub.apk')
    if not os.path.exists(out):
        subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(ROOT, 'build/android-stub/AndroidManifest.xml'),
                        '-S', os.path.join(ROOT, 'build/android-stub/res'), '-F', out], check=True)
    return out


def link():
    res_dirs, packages = library_res()
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, 'resources.apk')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-I', platform_stub(),
            '--extra-packages', ':'.join(APP_PACKAGES + packages), '-J', gen, '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit(r.returncode)
    navigation_class(gen)
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=com.tordebex.customer\n')


def navigation_class(gen):
    """aapt 10 has no navigation type: graphs are linked as res/xml, and R.navigation names the same ids."""
    nav = os.path.join(ROOT, 'build', 'navigation-graphs.txt')
    graphs = [l.strip() for l in open(nav) if l.strip()]
    for d, _, files in os.walk(gen):
        for f in files:
            if f != 'R.java':
                continue
            path = os.path.join(d, f)
            text = open(path).read()
            m = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S)
            if not m:
                continue
            fields = [l for l in m.group(1).splitlines() if any(' %s=' % g in l for g in graphs)]
            text = text.replace('public static final class xml {',
                                'public static final class navigation {\n%s\n    }\n    public static final class xml {' % '\n'.join(fields), 1)
            open(path, 'w').write(text)


if __name__ == '__main__':
    source_tree()
    link()
