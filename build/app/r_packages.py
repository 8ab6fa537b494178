#!/usr/bin/env python3
"""Prints the project packages whose code uses an R class (for aapt --extra-packages), one per line."""
import os, re, sys
pk = set()
for root in sys.argv[1:]:
    for dp, dn, fn in os.walk(root):
        for f in fn:
            if not f.endswith(('.java', '.kt')): continue
            t = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
            own = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
            imp = re.findall(r'^\s*import\s+([\w.]+)\.R(\s+as\s+\w+)?\s*;?\s*$', t, re.M)
            pk.update(p for p, a in imp)
            pk.update(m.group(1) for m in re.finditer(r'\b((?:[a-z_]\w*\.)+[a-z_]\w*)\.R\.[a-z]+\.\w', t))
            if own and not any(not a for p, a in imp) and re.search(r'(?<![\w.])R\.[a-z]+\.\w', t):
                pk.add(own.group(1))
pk.discard('android')
print('\n'.join(sorted(pk)))
