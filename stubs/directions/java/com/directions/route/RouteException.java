/*
 * Stand-in for the directions route library's RouteException (com.directions.route): why a route
 * request failed.
 */
package com.directions.route;

public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
