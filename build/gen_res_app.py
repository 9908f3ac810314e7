#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for each layout that com.beltetor names, and its drawables.

Each databinding/*Binding.java gives a layout's root type and the ids and types of its views;
build/res-app.txt adds what the code needs beyond that (which views sit in which container, which
start hidden, text for hints and labels, layouts with no binding class, <include>s, placeholder
drawables).
Views are placed in the order the code looks them up. Run from the project root:
    python3 build/gen_res_app.py
"""
import glob, os, re
from xml.sax.saxutils import quoteattr

SRC = 'src/main/java/com/beltetor'
OUT = 'src/main/res/layout'
ABBR = {'ac': 'account', 'acc': 'account', 'adhar': 'Aadhaar', 'aadhar': 'Aadhaar', 'adhr': 'Aadhaar',
        'amt': 'amount', 'mob': 'mobile', 'no': 'number', 'num': 'number', 'nmbr': 'number', 'otp': 'OTP',
        'ifsc': 'IFSC', 'pan': 'PAN', 'gst': 'GST', 'upi': 'UPI', 'vpa': 'UPI ID', 'dob': 'date of birth',
        'remiter': 'remitter', 'bene': 'beneficiary', 'beni': 'beneficiary', 'txn': 'transaction',
        'trn': 'transaction', 'tran': 'transaction', 'pass': 'password', 'cpassword': 'confirm password',
        'pincode': 'PIN code', 'pin': 'PIN', 'dmt': 'DMT', 'aeps': 'AEPS', 'kyc': 'KYC', 'confm': 'confirm',
        'cloe': 'close', 'tharma': 'thermal', 'tharmal': 'thermal', 'recipt': 'receipt', 'addbalance': 'balance'}
DROP = {'et', 'edt', 'edttext', 'txt', 'tv', 'btn', 'button', 'lay', 'layout', 'layer', 'spn', 'nm', 'text'}
CONTAINERS = {'LinearLayout', 'RelativeLayout', 'FrameLayout', 'ScrollView', 'CardView', 'ConstraintLayout',
              'CoordinatorLayout', 'NestedScrollView', 'TextInputLayout', 'RadioGroup', 'Toolbar'}
WRAPPED = CONTAINERS - {'LinearLayout', 'TextInputLayout', 'RadioGroup', 'Toolbar'}  # children go in a LinearLayout
FULL = ('activity_', 'fragment_', 'float_', 'app_bar_', 'comment_float')


def words(name):
    name = re.sub(r'([a-z])([A-Z])', r'\1_\2', name).replace('__', '_')
    out = []
    for w in [w for w in re.split(r'[_\d]+', name) if w]:
        lw = w.lower()
        if lw in DROP:
            continue
        out.append(ABBR.get(lw, w if w.isupper() and len(w) > 1 else lw))
    s = ' '.join(out) or name
    return s[0].upper() + s[1:]


def read_spec(path):
    nest, gone, text, extra, inc = {}, {}, {}, {}, {}
    for line in open(path):
        line = line.split('  #')[0].rstrip()
        if not line or line.startswith('#'):
            continue
        kind, _, rest = line.partition(' ')
        if kind == 'drawable':                # drawable <name> <colour> [button|option]
            w = rest.split()
            extra[('drawable', w[0])] = w[1:]
        elif kind == 'horizontal':            # horizontal <layouts> <id>  a row, not a column
            for lay in rest.split()[0].split(','):
                inc.setdefault('horizontal ' + lay, set()).add(rest.split()[1])
        elif kind in ('hint', 'label'):       # hint <layouts|*> <id>: text
            lays, vid, val = re.match(r'(\S+) (\w+): (.*)', rest).groups()
            for lay in lays.split(','):
                text[(lay, vid)] = val
        elif kind == 'layout':                # layout <name> <Root>: id:Type ...  (no binding class)
            name, root, views = re.match(r'(\w+) (\S+): ?(.*)', rest).groups()
            extra[name] = (root, [tuple(v.split(':')) for v in views.split()])
        elif kind == 'order':                 # order <layout>: ids placed first, in this order
            a, b = rest.split(': ')
            for lay in a.split(','):
                inc['order ' + lay] = b.split()
        elif kind == 'include':               # include <layout>: <included layout>
            a, b = rest.split(': ')
            inc[a] = b
        else:                                 # <layouts|*|*id> [!]<container>: children
            m = re.match(r'(\S+) (!?)(\w+):(.*)', line)
            lays, hide, cont, kids = m.group(1), m.group(2), m.group(3), m.group(4).split()
            for lay in lays.split(','):
                if hide:
                    gone.setdefault(lay, []).append(cont)
                if kids:
                    nest.setdefault(lay, []).append((cont, kids))
    return nest, gone, text, extra, inc


def bindings():
    res = {}
    for f in sorted(glob.glob(SRC + '/databinding/*Binding.java')):
        s = open(f).read()
        imp = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'^import\s+([\w.]+);', s, re.M)}
        lay = re.search(r'R\.layout\.(\w+)', s).group(1)
        root = re.search(r'private final (\w+) rootView;', s).group(1)
        views = re.findall(r'\bid = R\.id\.(\w+);\s*(?://[^\n]*\n\s*)*(\w+) \w+ = ViewBindings', s)
        m = re.search(r'\w+ (\w+) = \(\w+\) rootView;', s)
        rid = re.sub(r'([A-Z])', lambda x: '_' + x.group(1).lower(), m.group(1)) if m else None
        res[lay] = (imp.get(root, root), rid, [(i, imp.get(t, t)) for i, t in dict(views).items()])
    return res


def code_facts(inc):
    """Per layout: ids in the order the code looks them up, and the ids whose views the code clicks."""
    order, clicked = {}, {}
    for f in glob.glob(SRC + '/**/*.java', recursive=True):
        if '/databinding/' in f:
            continue
        s = open(f).read()
        lays = set(re.findall(r'\bR\.layout\.(\w+)', s))
        lays |= {inc[x] for x in lays if x in inc}
        ids = re.findall(r'findViewById\(\s*R\.id\.(\w+)\s*\)', s)
        v2i = {}
        for m in re.finditer(r'(\w+)\s*=\s*(?:\(\w+\)\s*)?[\w.()]*findViewById\(\s*R\.id\.(\w+)\)', s):
            v2i.setdefault(m.group(1), set()).add(m.group(2))
        clk = {i for m in re.finditer(r'\b(\w+)\.setOnClickListener', s) for i in v2i.get(m.group(1), ())}
        for lay in lays:
            order.setdefault(lay, []).extend(ids)
            clicked.setdefault(lay, set()).update(clk)
    return order, clicked


def attr(k, v):
    return '%s=%s' % (k, quoteattr(v))


class Gen:
    def __init__(self, lay, root, rid, views, spec, order, clicked):
        nest, gone, self.text, _, inc = spec
        self.lay, self.root, self.rid, self.inc = lay, root, rid, inc.get(lay)
        self.types = dict(views)
        self.short = {i: t.split('.')[-1] for i, t in views}
        first = inc.get('order ' + lay, [])
        self.pos = {i: n for n, i in enumerate(dict.fromkeys(first + order.get(lay, [])))}
        self.ids = sorted(self.types, key=self.key)
        self.clicked = clicked.get(lay, set())
        self.gone = set()
        self.parent = {}
        rules = []
        for key, rs in nest.items():      # exact layout, '*' any layout, '*id' layouts holding id
            if key == lay or key == '*' or (key.startswith('*') and key[1:] in self.types):
                rules += rs
        for key, gs in gone.items():
            if key == lay or key == '*' or (key.startswith('*') and key[1:] in self.types):
                self.gone |= {g for g in gs if g in self.types}
        self.rank = {}
        for cont, kids in rules:
            if cont in self.types:
                for n, k in enumerate(kids):
                    self.rank.setdefault(k, n)
                    if k in self.types and k not in self.parent:
                        self.parent[k] = cont
        self.auto()
        self.horizontal = inc.get('horizontal ' + lay, set())
        for i in self.ids:                # a container sits where the first of its views is looked up
            n, p = self.pos.get(i, 1e9), self.parent.get(i)
            while p:
                self.pos[p] = min(self.pos.get(p, 1e9), n)
                p = self.parent.get(p)
        self.ids.sort(key=self.key)
        top = [i for i in self.ids if i not in self.parent and self.short[i] != 'Toolbar']
        lists = ('RecyclerView', 'WebView', 'ExpandableListView', 'ScrollView', 'NestedScrollView', 'PreviewView')
        screen = lay.startswith(FULL) or self.of('Toolbar') or re.search('dialog|dilog|popup|form', lay)
        if screen and len(top) > 10 and not any(self.short[i] in lists for i in self.ids) and not self.inc:
            self.types['_scroll'] = self.short['_scroll'] = 'ScrollView'   # a long form scrolls
            self.parent.update((i, '_scroll') for i in top)
            self.ids.append('_scroll')
            self.pos['_scroll'] = min(self.pos.get(i, 1e9) for i in top)
            self.ids.sort(key=self.key)

    def key(self, i):                     # code order; else toolbar, texts, fields, buttons, lists
        role = {'Toolbar': 0, 'TextView': 1, 'ImageView': 1, 'Button': 3, 'RecyclerView': 4}
        return self.pos.get(i, 1e9), role.get(self.short[i], 2), i

    def of(self, t):
        return [i for i in self.ids if self.short[i] == t]

    def auto(self):
        P, S = self.parent, self.short
        for til in self.of('TextInputLayout'):
            stem = re.sub(r'_?(?:[Ll]ayout|_lay|[Ll]ayer)$', '', til)
            if S.get(stem) == 'EditText' and stem not in P and til not in P.values():
                P[stem] = til
        for c in self.ids:                # a <stem>Layout box holds the one view named after stem
            m = re.match(r'(.+?)_?(?:[Ll]ayout|[Ll]ay|[Ll]ayer)$', c)
            if m and S[c] in ('RelativeLayout', 'LinearLayout') and c not in P.values():
                stem = m.group(1).replace('_', '').lower()
                hit = [i for i in self.ids if i not in P and S[i] not in CONTAINERS | {'Button'} and i != c
                       and i.replace('_', '').lower().startswith(stem)]
                if len(hit) == 1:
                    P[hit[0]] = c
        oc = [i for i in self.ids if re.search('otp', i, re.I) and S[i] in CONTAINERS and i not in P.values()]
        oe = [i for i in self.of('EditText') if re.search('otp', i, re.I) and i not in P]
        if len(oc) == 1 and len(oe) == 1:    # an OTP section holds the OTP field
            P[oe[0]] = oc[0]
        rg = self.of('RadioGroup')
        if len(rg) == 1:
            for r in self.of('RadioButton'):
                P.setdefault(r, rg[0])
        tb = self.of('Toolbar')
        if len(tb) == 1:
            for i in self.ids:
                if i not in P and S[i] in ('ImageView', 'TextView') and re.match(r'(back|opTitle|title$)', i):
                    P[i] = tb[0]
        spl = [i for i in self.of('RelativeLayout') if i.startswith('spnLayout') and i not in P.values()]
        sp = [i for i in self.ids if S[i] == 'Spinner' and i not in P]
        if len(spl) == 1 and len(sp) == 1:
            P[sp[0]], self.rank[sp[0]] = spl[0], 0
            arrows = [i for i in self.of('ImageButton') if i.startswith('down_arrow') and i not in P]
            if len(arrows) == 1:
                P[arrows[0]] = spl[0]
        sv = [i for i in self.ids if S[i] in ('ScrollView', 'NestedScrollView')]
        if len(sv) == 1:
            for i in self.ids:
                if i not in P and i != sv[0] and S[i] != 'Toolbar' and not self.under(sv[0], i):
                    P[i] = sv[0]

    def under(self, node, anc):          # is node inside anc?
        while node in self.parent:
            node = self.parent[node]
            if node == anc:
                return True
        return False

    def kids(self, p):
        return sorted([i for i in self.ids if self.parent.get(i) == p], key=lambda i: self.rank.get(i, 99))

    def txt(self, i):
        for key in [self.lay] + ['*' + k for k in self.types] + ['*']:
            if (key, i) in self.text:
                return self.text[(key, i)]

    def label(self, i):
        t = self.txt(i)
        if t:
            return t
        if i.startswith('opTitle') or i == 'title':
            return words(re.sub(r'^(fragment|activity)_', '', self.lay))
        return words(i)

    def leaf_attrs(self, i):
        a, s = [], self.short[i]
        w, h = 'match_parent', 'wrap_content'
        if s in ('ImageView', 'ImageButton', 'GifImageView'):
            w = h = '40dp'
            a.append(attr('android:contentDescription', self.label(i)))
            if i.startswith('back'):
                a.append(attr('android:src', '@android:drawable/ic_menu_revert'))
            elif i.startswith('down_arrow') or i.startswith('contact_list'):
                a.append(attr('android:src', '@android:drawable/arrow_down_float'))
        elif s in ('TextView', 'Button', 'CheckBox', 'RadioButton'):
            a.append(attr('android:text', self.label(i)))
            if s in ('CheckBox', 'RadioButton'):
                w = 'wrap_content'
        elif s == 'EditText':
            a.append(attr('android:hint', self.label(i)))
            low = i.lower()
            if i in self.clicked or re.search(r'date|dob', low):
                a.append(attr('android:focusable', 'false'))
            elif re.search(r'pass|pin$|_pin|^pin_?$', low) and 'pincode' not in low and 'pin_code' not in low:
                a.append(attr('android:inputType', 'textPassword'))
            elif re.search(r'mobile|mob_|phone', low):
                a.append(attr('android:inputType', 'phone'))
            elif re.search(r'amount|amt', low):
                a.append(attr('android:inputType', 'numberDecimal'))
            elif re.search(r'otp|pincode|pin_code|aadhar|adhar|aadhaar', low):
                a.append(attr('android:inputType', 'number'))
            elif 'mail' in low:
                a.append(attr('android:inputType', 'textEmailAddress'))
        elif s == 'RecyclerView':
            a.append(attr('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager'))
        elif s in ('WebView', 'PreviewView'):
            h = '400dp'
        elif s in ('ExpandableListView',):
            h = '240dp'
        elif s in ('PieChart', 'SliderLayout'):
            h = '200dp'
        elif s in ('ProgressBar', 'LabeledSwitch', 'OtpTextView'):
            w = 'wrap_content'
        return w, h, a

    def view(self, i, ind):
        t, s = self.types[i], self.short[i]
        tag = t if '.' in t and not t.startswith('android.') else s
        if s == 'EditText' and self.short.get(self.parent.get(i)) == 'TextInputLayout':
            tag = 'com.google.android.material.textfield.TextInputEditText'
        kids = self.kids(i)
        attrs = [attr('android:id', '@+id/' + i)] if i[0] != '_' else []
        if s in CONTAINERS:
            w, h, extra = 'match_parent', 'wrap_content', []
            if s == 'Toolbar':
                h = '?attr/actionBarSize'
                extra = [attr('android:background', '?attr/colorPrimary')]
            elif s == 'LinearLayout':
                extra = [attr('android:orientation', 'horizontal' if i in self.horizontal else 'vertical')]
            elif s == 'RadioGroup':
                extra = [attr('android:orientation', 'horizontal')]
        else:
            w, h, extra = self.leaf_attrs(i)
        if self.parent.get(i) in self.horizontal:
            w, extra = '0dp', [attr('android:layout_weight', '1')] + extra
        attrs += [attr('android:layout_width', w), attr('android:layout_height', h)] + [e for e in extra if e]
        if i in self.gone:
            attrs.append(attr('android:visibility', 'gone'))
        return self.element(tag, attrs, kids, s, ind, i)

    def element(self, tag, attrs, kids, s, ind, i=None):
        pad = ' ' * ind
        head = pad + '<' + tag + ''.join('\n' + pad + '    ' + a for a in attrs)
        body = [self.view(k, ind + 4) for k in kids]
        if s in CONTAINERS and not kids and i is not None and s not in ('ScrollView', 'NestedScrollView',
                                                                         'TextInputLayout', 'Toolbar'):
            if self.txt(i) or re.search(
                    r'btn|click|view|apply|link|bank_\d|^(home|history|plus|profile|logout)$', i):
                body = [pad + '    <TextView\n%s        android:layout_width="match_parent"\n%s'
                        '        android:layout_height="wrap_content"\n%s        android:padding="8dp"\n%s'
                        '        %s />' % (pad, pad, pad, pad, attr('android:text', self.label(i)))]
        if body and s in WRAPPED and (len(body) > 1 or s in ('ScrollView', 'NestedScrollView')):
            inner = ' ' * (ind + 4)
            body = [inner + '<LinearLayout\n' + inner + '    android:layout_width="match_parent"\n' + inner +
                    '    android:layout_height="wrap_content"\n' + inner + '    android:orientation="vertical">\n' +
                    '\n'.join(re.sub(r'(?m)^', '    ', b) for b in body) + '\n' + inner + '</LinearLayout>']
        if not body:
            return head + ' />'
        return head + '>\n' + '\n'.join(body) + '\n' + pad + '</' + tag + '>'

    def xml(self):
        s = self.root.split('.')[-1]
        tag = self.root if not self.root.startswith('android.') else s
        full = self.lay.startswith(FULL)
        attrs = ['xmlns:android="http://schemas.android.com/apk/res/android"',
                 'xmlns:app="http://schemas.android.com/apk/res-auto"']
        if self.rid:
            attrs.append(attr('android:id', '@+id/' + self.rid))
        attrs += [attr('android:layout_width', 'match_parent'),
                  attr('android:layout_height', 'match_parent' if full else 'wrap_content')]
        if s == 'LinearLayout':
            attrs.append(attr('android:orientation', 'vertical'))
        if not full:
            attrs.append(attr('android:padding', '8dp'))
        if self.inc:                          # a full-screen include with a floating button over it
            body = ['    <include\n        layout="@layout/%s"\n        android:layout_width="match_parent"\n'
                    '        android:layout_height="match_parent" />' % self.inc]
            for i in self.ids:
                a = [attr('android:id', '@+id/' + i), attr('android:layout_width', 'wrap_content'),
                     attr('android:layout_height', 'wrap_content'), attr('android:layout_alignParentBottom', 'true'),
                     attr('android:layout_alignParentEnd', 'true'), attr('android:layout_margin', '16dp'),
                     attr('android:text', self.label(i))]
                if i in self.gone:
                    a.append(attr('android:visibility', 'gone'))
                body.append(self.element('Button', a, [], 'Button', 4))
            return ('<?xml version="1.0" encoding="utf-8"?>\n<%s\n    %s>\n%s\n</%s>\n'
                    % (tag, '\n    '.join(attrs), '\n'.join(body), tag))
        top = [i for i in self.ids if i not in self.parent]
        top.sort(key=lambda i: self.short[i] != 'Toolbar')
        if s == 'CoordinatorLayout':          # toolbar on top, the rest pinned to the bottom
            out = []
            for i in top:
                x = self.view(i, 4)
                g = 'top' if self.short[i] == 'Toolbar' else 'bottom'
                out.append(x.replace(attr('android:layout_width', 'match_parent'),
                                     attr('android:layout_width', 'match_parent') + '\n        ' +
                                     attr('android:layout_gravity', g), 1))
            inner = '\n'.join(out)
        else:
            inner = self.element('X', [], top, s if s in WRAPPED else 'LinearLayout', 0)
            inner = inner[inner.find('\n') + 1: inner.rfind('\n')] if '\n' in inner else ''
        if not inner:
            return '<?xml version="1.0" encoding="utf-8"?>\n<%s\n    %s />\n' % (tag, '\n    '.join(attrs))
        return '<?xml version="1.0" encoding="utf-8"?>\n<%s\n    %s>\n%s\n</%s>\n' % (
            tag, '\n    '.join(attrs), inner, tag)


def drawable(name, colour, kind=None):
    """A placeholder: a 48dp square of one colour; a button or option background has round corners."""
    os.makedirs('src/main/res/drawable', exist_ok=True)
    if kind == 'option':
        body = '<solid android:color="%s" />\n    <stroke android:width="1dp" android:color="#9E9E9E" />' % colour
    else:
        body = '<solid android:color="%s" />' % colour
    body += '\n    <corners android:radius="6dp" />' if kind else '\n    <size android:width="48dp" android:height="48dp" />'
    open('src/main/res/drawable/%s.xml' % name, 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android"\n'
        '    android:shape="rectangle">\n    %s\n</shape>\n' % body)


def main():
    spec = read_spec('build/res-app.txt')
    order, clicked = code_facts(spec[4])
    lays = dict(bindings())
    for name, v in spec[3].items():
        if isinstance(name, tuple):
            drawable(name[1], *v[:2])
        else:
            lays[name] = (v[0], None, v[1])
    os.makedirs(OUT, exist_ok=True)
    for lay, (root, rid, views) in sorted(lays.items()):
        text = Gen(lay, root, rid, views, spec, order, clicked).xml()
        if 'xmlns:app' in text and 'app:' not in text.replace('xmlns:app', ''):
            text = text.replace('\n    xmlns:app="http://schemas.android.com/apk/res-auto"', '')
        open(os.path.join(OUT, lay + '.xml'), 'w').write(text)
    print(len(lays), 'layouts written to', OUT)


if __name__ == '__main__':
    main()
