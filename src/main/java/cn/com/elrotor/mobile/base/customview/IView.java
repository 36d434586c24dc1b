/*
 * Contract for a view that renders one BaseViewModel subtype, with a listener and a style.
 */
package cn.com.elrotor.mobile.base.customview;

public interface IView<T extends BaseViewModel> {
    void setData(T data);

    void setActionListener(IActionListener listener);

    void setStyle(int style);
}
