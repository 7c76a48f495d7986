/*
 * Declares an empty package-private class, dr$1, with no members.
 */
package unnamed;

class dr$1 {}
