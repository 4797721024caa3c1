/* Stand-in for UpdateAppUtils' OnBtnClickListener: a dialog button was pressed; true means the listener handled it. */
package listener;

public interface OnBtnClickListener {
    boolean onClick();
}
