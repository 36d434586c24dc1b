/*
 * Marker interface for action callbacks given to an IView, with no methods.
 */
package cn.com.elrotor.mobile.base.customview;

public interface IActionListener {
}
