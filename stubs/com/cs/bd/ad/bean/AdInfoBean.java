/*
 * Stand-in for the outside ad SDK: no server; it serves only what the caller playing the ad network queues.
 */
package com.cs.bd.ad.bean;

/** One of the SDK's own ads. */
public class AdInfoBean {
}
