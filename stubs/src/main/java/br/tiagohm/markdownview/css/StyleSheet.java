/* Stand-in for MarkdownView's StyleSheet: CSS put in the rendered page's head. */
package br.tiagohm.markdownview.css;

public abstract class StyleSheet {

    public abstract String getCss();
}
