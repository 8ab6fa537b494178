#!/usr/bin/env python3
"""aapt -m writes the whole table into every package's R. Keep it once, in the app package's R, and
let every other package's R classes extend it (static fields are inherited)."""
import os, re, sys
gen, app = sys.argv[1], sys.argv[2]
main = os.path.join(gen, app.replace('.', '/'), 'R.java')
t = open(main).read()
types = re.findall(r'public static final class (\w+) \{', t)
open(main, 'w').write(t.replace('public static final class ', 'public static class '))
for dp, dn, fn in os.walk(gen):
    if 'R.java' in fn and os.path.join(dp, 'R.java') != main:
        pkg = re.search(r'^package ([\w.]+);', open(os.path.join(dp, 'R.java')).read(), re.M).group(1)
        body = ''.join(f'    public static final class {ty} extends {app}.R.{ty} {{}}\n' for ty in types)
        open(os.path.join(dp, 'R.java'), 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')
