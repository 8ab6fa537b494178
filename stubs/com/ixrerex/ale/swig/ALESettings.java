/* Stand-in for the settings object of the SDK's native encryption library (libale, a SWIG proxy
 * that no registry serves and which can't run here); nothing in the app sets any of them. */
package com.ixrerex.ale.swig;

public class ALESettings {
}
