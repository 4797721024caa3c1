/* Stand-in for MarkdownView's Github style: a small GitHub-like CSS. */
package br.tiagohm.markdownview.css.styles;

import br.tiagohm.markdownview.css.StyleSheet;

public class Github extends StyleSheet {

    @Override
    public String getCss() {
        return "body{font-family:sans-serif;color:#24292e;line-height:1.5;padding:8px 12px;word-wrap:break-word}"
                + "h1,h2{border-bottom:1px solid #eaecef;padding-bottom:.3em}"
                + "code{background:#f3f4f4;border-radius:3px;padding:.2em .4em;font-family:monospace}"
                + "pre{background:#f6f8fa;padding:12px;overflow:auto}pre code{padding:0;background:none}";
    }
}
