/*
 * Declares one read of the reference log, shaped by RefLogParams; if what the params name cannot
 * be found, NessieNotFoundException is thrown.
 */
package org.galrarel.api;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.galrarel.api.params.RefLogParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.RefLogResponse;

public interface RefLogApi {

  /** The changes of all references, newest first. */
  RefLogResponse getRefLog(@Valid @NotNull RefLogParams params) throws NessieNotFoundException;
}
