package org.galrarel.versioned.persist.adapter;

/** Creates a database adapter of one kind from its settings and its connection to the database. */
public abstract class DatabaseAdapterFactory<
    ADAPTER extends DatabaseAdapter, CONFIG extends DatabaseAdapterConfig, CONNECTOR> {

  protected abstract ADAPTER create(CONFIG config, CONNECTOR connector);

  public Builder newBuilder() {
    return new Builder();
  }

  public class Builder {
    private CONFIG config;
    private CONNECTOR connector;

    public Builder withConfig(CONFIG config) {
      this.config = config;
      return this;
    }

    public Builder withConnector(CONNECTOR connector) {
      this.connector = connector;
      return this;
    }

    public ADAPTER build() {
      return create(config, connector);
    }
  }
}
