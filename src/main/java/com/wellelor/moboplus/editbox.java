/*
 * Declares an empty class with one empty nested class, _cinputbox; neither has members.
 */
package com.wellelor.moboplus;

public class editbox {
    public static class _cinputbox {
    }
}
