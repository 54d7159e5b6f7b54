/*
 * Stand-in for the framework's ConditionallyVisible:
 * a marker for controls that are shown only under some condition.
 */
package com.obvezo.ui.common.control;

public interface ConditionallyVisible
{
}
