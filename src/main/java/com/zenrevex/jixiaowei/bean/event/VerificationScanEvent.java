/*
 * Carries no data; only the type of the object distinguishes it.
 */
package com.zenrevex.jixiaowei.bean.event;

public class VerificationScanEvent {
}
