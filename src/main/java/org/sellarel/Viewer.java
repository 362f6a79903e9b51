/*
 * Declares a package-private class with no members beyond the default constructor.
 */
package org.sellarel;

class Viewer {
}
