/*
 * Holds no code: the class declares no members.
 */
package com.obvario.loaders;

public class MusicLoader {
}
