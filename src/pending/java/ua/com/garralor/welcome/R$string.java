/*
 * Integer string resource ids for the welcome next and complete actions.
 */
package ua.com.garralor.welcome;

public abstract class R$string {
    public static int welcome_action_complete = 2131952951;
    public static int welcome_action_next = 2131952953;
}
