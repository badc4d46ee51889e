#!/usr/bin/env python3
"""Made the stand-in art in one run, from the project root: python3 tools/stand-in-art.py
One solid shape per image that was transparent, 1 px or the colour of what is around it: an XML shape where the code
only shows the image, a small PNG with a word where a button shows by its image alone (Debian's imagemagick and
fonts-dejavu-core). It removes the names' old colour entries from res/values."""
import os, re, subprocess, sys

RES = sys.argv[1] if len(sys.argv) > 1 else 'src/main/res'

# name: (shape, colour, width dp, height dp, corner radius dp, what it is)
SHAPES = {
    # learn: course page
    'available_course_interest': ('oval', '#FF2F80ED', 64, 64, 0, 'reminder of a coming live course, not yet set'),
    'set_course_interest': ('oval', '#FF43A047', 64, 64, 0, 'reminder of a coming live course, set'),
    'bg_dialog_header': ('rectangle', '#FF00A19A', None, 120, 0, 'header of the certificate-unlocked dialog'),
    'certificate_achieved_thumb': ('rectangle', '#FFFFC107', 64, 36, 2, 'certificate row: certificate unlocked'),
    'certificate_final_exam_available_thumb': ('rectangle', '#FF00A19A', 64, 36, 2, 'certificate row: final exam open'),
    'lesson_locked_thumb': ('rectangle', '#FF9E9E9E', 64, 36, 2, 'exam or certificate row: locked'),
    'exam_passed_thumb': ('rectangle', '#FF43A047', 64, 36, 2, 'lesson exam row: passed'),
    'exam_pending_thumb': ('rectangle', '#FFFF9800', 64, 36, 2, 'lesson exam row: not passed yet'),
    'ic_certificate_completed_green_24dp': ('oval', '#FF43A047', 24, 24, 0, 'certificate available'),
    'ic_lock_gray_24dp': ('rectangle', '#FF9E9E9E', 24, 24, 3, 'certificate locked'),
    'ic_play_circle_filled_gray_24dp': ('oval', '#FF00A19A', 24, 24, 0, 'final exam available'),
    'ic_tag_original': ('rectangle', '#FF7B61FF', 72, 24, 4, 'tag of an eduK original course'),
    'ic_tag_plus': ('rectangle', '#FFFF6F00', 72, 24, 4, 'tag of a course for subscribers'),
    'ic_notify_material': ('oval', '#FF2F80ED', 48, 48, 0, 'material tab: notify me when the material comes'),
    'ic_success': ('oval', '#FF43A047', 48, 48, 0, 'material tab: you will be notified'),
    'ic_file_download_black_24dp': ('oval', '#FF424242', 24, 24, 0, 'material row: download'),
    'ic_pdf': ('rectangle', '#FFE53935', 24, 24, 3, 'material file: PDF'),
    'ic_doc': ('rectangle', '#FF1565C0', 24, 24, 3, 'material file: document'),
    'ic_ppt': ('rectangle', '#FFFF6F00', 24, 24, 3, 'material file: presentation'),
    'ic_xls': ('rectangle', '#FF2E7D32', 24, 24, 3, 'material file: spreadsheet'),
    'ic_zip': ('rectangle', '#FF795548', 24, 24, 3, 'material file: zip'),
    'ic_rar': ('rectangle', '#FF7B1FA2', 24, 24, 3, 'material file: rar'),
    'ic_img': ('rectangle', '#FF00A19A', 24, 24, 3, 'material file: image'),
    'ic_unknown': ('rectangle', '#FF757575', 24, 24, 3, 'material file: other'),
    'ic_more_certificates': ('oval', '#FF00A19A', 24, 24, 0, 'profile: more certificates'),
    'ic_download': ('oval', '#FF757575', 24, 24, 0, 'lesson: download'),
    'ic_error_outline_24dp': ('oval', '#FFD32F2F', 24, 24, 0, 'lesson: download failed'),
    'ic_nospace': ('oval', '#FFFF9800', 24, 24, 0, 'lesson: no space for the download'),
    # learn: exam
    'ic_exam': ('rectangle', '#FF7B61FF', 48, 48, 6, 'lesson exam'),
    'ic_certificate_with_shadow_48dp': ('rectangle', '#FFFFC107', 48, 48, 6, 'certificate'),
    'exam_correct_answer': ('oval', '#FF43A047', 96, 96, 0, 'exam answer: right'),
    'exam_incorrect_answer': ('oval', '#FFE53935', 96, 96, 0, 'exam answer: wrong'),
    'exam_result_check': ('oval', '#FF43A047', 30, 30, 0, 'lesson exam passed'),
    'exam_result_error': ('oval', '#FFE53935', 30, 30, 0, 'exam failed'),
    'ic_exam_final_certificate_achieved': ('oval', '#FFFFC107', 30, 30, 0, 'final exam passed: certificate'),
    'exam_result_info_background': ('rectangle', '#FF00796B', None, None, 21, 'behind the exam score text'),
    # account and onboarding
    'bernardinho_face': ('oval', '#FFBDBDBD', 96, 96, 0, 'the mascot\'s face'),
    'dialog_pointer': ('rectangle', '#FF1976D2', 24, 12, 0, 'tail of the mascot\'s speech bubble'),
    'round_dialog_background': ('rectangle', '#FF1976D2', None, None, 8, 'the mascot\'s speech bubble'),
    'round_chat_dialog_background': ('rectangle', '#FF1976D2', None, None, 8, 'a chat message'),
    'heart_emoji': ('oval', '#FFFF0033', 20, 20, 0, 'heart in a chat message'),
    'like_emoji': ('oval', '#FF2F80ED', 20, 20, 0, 'like in a chat message'),
    'ic_email_sent': ('oval', '#FF2F80ED', 96, 96, 0, 'recover password: e-mail sent'),
    'ic_warning_white_80dp': ('oval', '#FFFFC107', 80, 80, 0, 'change password: error'),
    # subscription, survey, invite friends
    'bg_plan_single_header': ('rectangle', '#FFB2DFDB', None, None, 4, 'pricing table: one-category plan header'),
    'bg_plan_double_header': ('rectangle', '#FFD1C4E9', None, None, 4, 'pricing table: two-category plan header'),
    'bg_plan_all_header': ('rectangle', '#FFFFCDD2', None, None, 4, 'pricing table: all-categories plan header'),
    'bg_plan_card': ('rectangle', '#FFFFFFFF', None, None, 4, 'pricing table: plan card (tinted by the code)'),
    'bg_plan_features_landscape': ('rectangle', '#FFFFFFFF', None, None, 4, 'pricing table: features (tinted by the code)'),
    'bg_plan_header_landscape': ('rectangle', '#FFFFFFFF', None, None, 4, 'pricing table: plan title (tinted by the code)'),
    'bg_plan_header_portrait': ('rectangle', '#FFFFFFFF', None, None, 4, 'pricing table: plan title (tinted by the code)'),
    'bg_recommended_plan_tag': ('rectangle', '#FFFFC107', None, None, 15, 'pricing table: recommended tag'),
    'cc_visa': ('rectangle', '#FF1A1F71', 40, 26, 3, 'card brand: Visa'),
    'cc_mastercard': ('rectangle', '#FFFF5F00', 40, 26, 3, 'card brand: Mastercard'),
    'cc_amex': ('rectangle', '#FF2E77BC', 40, 26, 3, 'card brand: American Express'),
    'cc_diners': ('rectangle', '#FF5B5B5B', 40, 26, 3, 'card brand: Diners'),
    'cc_hiper': ('rectangle', '#FF00A19A', 40, 26, 3, 'card brand: Hiper'),
    'cc_hipercard': ('rectangle', '#FFB3131B', 40, 26, 3, 'card brand: Hipercard'),
    'cc_elo': ('rectangle', '#FFFFCB05', 40, 26, 3, 'card brand: Elo'),
    'checkout_success': ('oval', '#FF43A047', 120, 120, 0, 'checkout done'),
    'ic_check_circle_teal_16dp': ('oval', '#FF00A6A6', 16, 16, 0, 'pricing table: monthly plan feature'),
    'ic_check_circle_white_16dp': ('oval', '#FFFFFFFF', 16, 16, 0, 'pricing table: annual plan feature'),
    'entrepreneur_profile_dreamer': ('oval', '#FF7E57C2', 160, 160, 0, 'survey profile: Dreamer'),
    'entrepreneur_profile_hard_worker': ('oval', '#FFFF7043', 160, 160, 0, 'survey profile: Hard-worker'),
    'entrepreneur_profile_trail_blazer': ('oval', '#FF42A5F5', 160, 160, 0, 'survey profile: Trail-blazer'),
    'ic_voucher_figure': ('rectangle', '#FFFF6F00', 120, 80, 8, 'invite friends: voucher'),
    'ic_received_discount_percentage': ('oval', '#FF00A19A', 120, 120, 0, 'invite friends: discount received'),
    'ic_free_for_you': ('oval', '#FF7B61FF', 120, 120, 0, 'invite friends: free for you'),
}

# name: (background colour, text colour, word, width dp, height dp, what it is): buttons that show by the image alone
WORDS = {
    'ic_heart_off': ('#FF757575', '#FFFFFFFF', 'Salvar', 72, 28, 'save toggle of a course card: not saved'),
    'ic_heart_on': ('#FFFF0033', '#FFFFFFFF', 'Salvo', 72, 28, 'save toggle of a course card: saved'),
    'ic_play_lesson': ('#CC000000', '#FFFFFFFF', 'Assistir', 88, 32, 'lesson thumbnail: play'),
    'ic_pause': ('#CC00A19A', '#FFFFFFFF', 'Pausar', 88, 32, 'lesson thumbnail: pause'),
    'ic_lock_white_20dp': ('#CC424242', '#FFFFFFFF', 'Bloqueada', 88, 32, 'lesson thumbnail: locked'),
}

# drawn 12dp above the bottom of their 42dp view, clear of the score text that the layout lays over its bottom
INSET_BOTTOM = {'exam_result_check': 12, 'exam_result_error': 12, 'ic_exam_final_certificate_achieved': 12}

SCALE = 3  # PNGs are drawn for xxhdpi


def shape_xml(name, kind, colour, w, h, radius, what):
    body = ['<solid android:color="%s" />' % colour]
    if radius:
        body.append('<corners android:radius="%ddp" />' % radius)
    size = ['android:%s="%ddp"' % (k, v) for k, v in (('width', w), ('height', h)) if v]
    if size:
        body.append('<size %s />' % ' '.join(size))
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    inset = INSET_BOTTOM.get(name)
    if inset:  # the shape nested in an <inset>, one level deeper
        lines = ['<inset %s' % ns, '    android:insetBottom="%ddp">' % inset,
                 '    <shape android:shape="%s">' % kind] + ['        ' + b for b in body] + ['    </shape>', '</inset>']
    else:
        lines = ['<shape %s' % ns, '    android:shape="%s">' % kind] + ['    ' + b for b in body] + ['</shape>']
    head = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Stand-in for the app\'s %s art (not in the tree): %s. -->' % (name, what)]
    return '\n'.join(head + lines) + '\n'


def argb_to_im(c):  # #AARRGGBB -> rgba() for ImageMagick
    a, r, g, b = (int(c[i:i + 2], 16) for i in (1, 3, 5, 7))
    return 'rgba(%d,%d,%d,%.3f)' % (r, g, b, a / 255)


def word_png(path, bg, fg, word, w, h):
    W, H = w * SCALE, h * SCALE
    subprocess.run(['/usr/bin/convert', '-size', '%dx%d' % (W, H), 'xc:none', '-fill', argb_to_im(bg),
                    '-draw', 'roundrectangle 0,0 %d,%d %d,%d' % (W - 1, H - 1, 4 * SCALE, 4 * SCALE),
                    '-font', '/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf', '-pointsize', str(12 * SCALE),
                    '-fill', argb_to_im(fg), '-gravity', 'center', '-annotate', '+0+0', word,
                    '-strip', '-define', 'png:exclude-chunks=date,time', path], check=True)


def drop_from_values(names):
    vals = os.path.join(RES, 'values')
    for f in sorted(os.listdir(vals)):
        p = os.path.join(vals, f)
        s = open(p).read()
        t = s
        for n in names:
            t = re.sub(r'\n[ \t]*<drawable name="%s">[^<]*</drawable>' % n, '', t)
            t = re.sub(r'\n[ \t]*<item name="%s" type="drawable">[^<]*</item>' % n, '', t)
        if t != s:
            open(p, 'w').write(t)


os.makedirs(os.path.join(RES, 'drawable'), exist_ok=True)
os.makedirs(os.path.join(RES, 'drawable-xxhdpi'), exist_ok=True)
for n, spec in SHAPES.items():
    open(os.path.join(RES, 'drawable', n + '.xml'), 'w').write(shape_xml(n, *spec))
for n, (bg, fg, word, w, h, what) in WORDS.items():
    word_png(os.path.join(RES, 'drawable-xxhdpi', n + '.png'), bg, fg, word, w, h)
drop_from_values(list(SHAPES) + list(WORDS))
print('%d shapes, %d word images' % (len(SHAPES), len(WORDS)))
