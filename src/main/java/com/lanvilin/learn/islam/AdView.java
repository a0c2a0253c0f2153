/*
 * Empty package-private class that declares no fields, methods or constructors.
 */
package com.lanvilin.learn.islam;

class AdView {
}
