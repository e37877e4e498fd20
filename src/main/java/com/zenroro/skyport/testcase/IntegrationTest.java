package com.zenroro.skyport.testcase;

/**
 * JUnit category marker for integration tests.
 */
public interface IntegrationTest {
}
