/*
 * Package-private class with no state, holding only an empty constructor.
 */
package com.lanvilin.learn.islam;

class AdRequest {

    AdRequest() {

    }

}
