/*
 * Empty base type that every list-row view model extends.
 */
package cn.com.elrotor.mobile.base.customview;

public class BaseViewModel {
}
