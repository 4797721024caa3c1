/* Stand-in for MarkdownView: a WebView that renders the markdown it is given as simple HTML
   (headings, paragraphs, fenced code, bullet and numbered lists, bold, italic, inline code, links),
   styled by the style sheets added to it. */
package br.tiagohm.markdownview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import br.tiagohm.markdownview.css.StyleSheet;

public class MarkdownView extends WebView {
    private final StringBuilder css = new StringBuilder();

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkdownView addStyleSheet(StyleSheet styleSheet) {
        css.append(styleSheet.getCss());
        return this;
    }

    public void loadMarkdown(String text) {
        String html = "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><style>"
                + css + "</style></head><body>" + toHtml(text == null ? "" : text) + "</body></html>";
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * Only headings, flat lists, fenced code, emphasis, inline code and links are converted here.
     * The library, which uses flexmark, also renders block quotes, images, tables, setext headings
     * and nested lists. In this stub, an image such as ![a](b) comes out as "!" followed by a
     * link, and indented items are trimmed into the same flat list.
     */
    static String toHtml(String markdown) {
        StringBuilder out = new StringBuilder();
        StringBuilder paragraph = new StringBuilder();
        String list = null;
        boolean inCode = false;
        for (String line : markdown.replace("\r", "").split("\n", -1)) {
            if (line.trim().startsWith("```")) {
                flush(out, paragraph);
                list = closeList(out, list);
                out.append(inCode ? "</code></pre>" : "<pre><code>");
                inCode = !inCode;
                continue;
            }
            if (inCode) {
                out.append(TextUtils.htmlEncode(line)).append('\n');
                continue;
            }
            String trimmed = line.trim();
            int level = 0;
            while (level < trimmed.length() && level < 6 && trimmed.charAt(level) == '#') {
                level++;
            }
            String item = null;
            String kind = null;
            if (trimmed.matches("[-*+]\\s+.*")) {
                kind = "ul";
                item = trimmed.substring(1).trim();
            } else if (trimmed.matches("\\d+[.)]\\s+.*")) {
                kind = "ol";
                item = trimmed.replaceFirst("\\d+[.)]\\s+", "");
            }
            if (trimmed.isEmpty() || (level > 0 && (trimmed.length() == level || trimmed.charAt(level) == ' ')) || item != null) {
                flush(out, paragraph);
            }
            if (item == null || !kind.equals(list)) {
                list = closeList(out, list);
            }
            if (trimmed.isEmpty()) {
                continue;
            }
            if (item != null) {
                if (list == null) {
                    list = kind;
                    out.append('<').append(kind).append('>');
                }
                out.append("<li>").append(inline(item)).append("</li>");
            } else if (level > 0 && (trimmed.length() == level || trimmed.charAt(level) == ' ')) {
                out.append("<h").append(level).append('>').append(inline(trimmed.substring(level).trim()))
                        .append("</h").append(level).append('>');
            } else {
                paragraph.append(paragraph.length() > 0 ? " " : "").append(trimmed);
            }
        }
        flush(out, paragraph);
        closeList(out, list);
        if (inCode) {
            out.append("</code></pre>");
        }
        return out.toString();
    }

    private static void flush(StringBuilder out, StringBuilder paragraph) {
        if (paragraph.length() > 0) {
            out.append("<p>").append(inline(paragraph.toString())).append("</p>");
            paragraph.setLength(0);
        }
    }

    private static String closeList(StringBuilder out, String list) {
        if (list != null) {
            out.append("</").append(list).append('>');
        }
        return null;
    }

    private static String inline(String text) {
        StringBuilder out = new StringBuilder();
        String[] parts = text.split("`", -1);
        for (int i = 0; i < parts.length; i++) {
            String part = TextUtils.htmlEncode(parts[i]);
            if (i % 2 == 1 && i < parts.length - 1) {
                out.append("<code>").append(part).append("</code>");
            } else {
                if (i % 2 == 1) {
                    out.append('`');
                }
                out.append(part.replaceAll("\\*\\*(.+?)\\*\\*|__(.+?)__", "<strong>$1$2</strong>")
                        .replaceAll("\\*(.+?)\\*|\\b_(.+?)_\\b", "<em>$1$2</em>")
                        .replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>"));
            }
        }
        return out.toString();
    }
}
