// Stand-in for the B4A library WebViewExtras (not served): the app only creates one and calls nothing on it.
package uk.co.martinpearman.b4a.webviewextras;

/**
 * Empty body, unlike the library class, which has WebView helper methods.
 */
public class WebViewExtras {
}
