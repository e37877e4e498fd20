package com.zenroro.skyport.compute;

/**
 * One driver operation: takes the criteria entity and returns what the backend answered.
 */
public interface ComputeOperation<A, R> {

  R execute(A args) throws Exception;
}
