/*
 * Read count and publish time shown in a news row's bottom strip.
 */
package cn.com.elrotor.mobile.base.recyclerview.common;

public class CommonBottomViewModel {
    public String readNumber;
    public long publishTime;
}
