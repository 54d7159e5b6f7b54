/*
 * Stand-in for the framework's ConditionallyRequired:
 * a marker for controls that must be filled in only under some condition.
 */
package com.obvezo.ui.common.control;

public interface ConditionallyRequired
{
}
