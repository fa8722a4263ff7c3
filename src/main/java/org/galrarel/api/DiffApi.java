package org.galrarel.api;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;

public interface DiffApi {

  /** The keys whose contents differ between two references, each optionally at a hash. */
  DiffResponse getDiff(@Valid @NotNull DiffParams params) throws NessieNotFoundException;
}
