package cn.com.elrotor.mobile.base.util;

/** Marks a class whose names must survive shrinking, such as one that Gson fills. */
public @interface NotProguard {
}
