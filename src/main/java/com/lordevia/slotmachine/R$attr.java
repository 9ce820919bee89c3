/*
 * Empty final class with no fields or methods, declared in the app package.
 */
package com.lordevia.slotmachine;

public final class R$attr {
}
