/*
 * Stores objects and each repository's global pointer as DynamoDB items made of a string id and a
 * binary value. Objects sit under repository id, colon and hash, and the pointer sits under a
 * repo-prefixed id, so one pair of tables can serve several repositories. initializeRepo must run
 * before any other call. Reads are strongly consistent, and a failed compare-and-set condition
 * comes back as false rather than being thrown.
 */
package org.galrarel.versioned.persist.dynamodb;

import java.util.Map;

import org.galrarel.versioned.Hash;
import org.galrarel.versioned.persist.adapter.AbstractDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.AttributeValue;
import software.amazon.awssdk.services.dynamodb.model.ConditionalCheckFailedException;
import software.amazon.awssdk.services.dynamodb.model.KeyType;
import software.amazon.awssdk.services.dynamodb.model.PutItemRequest;
import software.amazon.awssdk.services.dynamodb.model.ResourceNotFoundException;
import software.amazon.awssdk.services.dynamodb.model.ScalarAttributeType;
import software.amazon.awssdk.services.dynamodb.model.TableStatus;

/**
 * The database adapter on DynamoDB: a table of objects and one of global pointers, replaced by a
 * conditional put.
 */
public class DynamoDatabaseAdapter extends AbstractDatabaseAdapter<NonTransactionalDatabaseAdapterConfig> {

  static final String OBJECTS = "nessie_objects";
  static final String GLOBAL_POINTER = "nessie_global_pointer";
  private static final String ID = "id";
  private static final String VALUE = "v";

  private final DynamoDbClient client;

  public DynamoDatabaseAdapter(NonTransactionalDatabaseAdapterConfig config, DynamoDbClient client) {
    super(config);
    this.client = client;
  }

  /** Creates the tables if missing, then the default branch. */
  @Override
  public void initializeRepo(String defaultBranchName) {
    // Both tables exist and are active before super.initializeRepo runs, because every fetch and
    // write here addresses them by name.
    createTableIfMissing(OBJECTS);
    createTableIfMissing(GLOBAL_POINTER);
    super.initializeRepo(defaultBranchName);
  }

  private void createTableIfMissing(String table) {
    try {
      // describeTable throws ResourceNotFoundException for a missing table, and that is the only
      // case that creates one.
      client.describeTable(b -> b.tableName(table));
    } catch (ResourceNotFoundException e) {
      client.createTable(
          b ->
              b.tableName(table)
                  .attributeDefinitions(a -> a.attributeName(ID).attributeType(ScalarAttributeType.S))
                  .keySchema(k -> k.attributeName(ID).keyType(KeyType.HASH))
                  .provisionedThroughput(p -> p.readCapacityUnits(10L).writeCapacityUnits(10L)));
    }
    // A new table is usable only once ACTIVE, so this polls every 100 ms; an existing active table
    // passes at once.
    while (client.describeTable(b -> b.tableName(table)).table().tableStatus() != TableStatus.ACTIVE) {
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
  }

  @Override
  protected byte[] fetchGlobalPointer() {
    return get(GLOBAL_POINTER, pointerKey());
  }

  @Override
  protected boolean globalPointerCas(byte[] expected, byte[] newPointer) {
    PutItemRequest.Builder put = PutItemRequest.builder().tableName(GLOBAL_POINTER).item(item(pointerKey(), newPointer));
    // With no pointer yet, the put succeeds only if no item with this id exists, so of two first
    // writers only one wins.
    if (expected == null) {
      put.conditionExpression("attribute_not_exists(" + ID + ")");
    } else {
      // Compares the stored binary v with the bytes the caller read, so a pointer changed in the
      // meantime fails the condition.
      put.conditionExpression(VALUE + " = :expected")
          .expressionAttributeValues(Map.of(":expected", AttributeValue.builder().b(SdkBytes.fromByteArray(expected)).build()));
    }
    try {
      client.putItem(put.build());
      return true;
    } catch (ConditionalCheckFailedException e) {
      return false;
    }
  }

  @Override
  protected byte[] fetchObject(Hash id) {
    return get(OBJECTS, key(id));
  }

  @Override
  protected void writeObject(Hash id, byte[] value) {
    client.putItem(b -> b.tableName(OBJECTS).item(item(key(id), value)));
  }

  /** Key attributes must not be empty, which the default repository id is. */
  private String pointerKey() {
    return "repo:" + config.getRepositoryId();
  }

  /**
   * For example, repository id r1 and hash string ab12 give the object id r1:ab12, while the
   * pointer id is repo:r1.
   */
  private String key(Hash id) {
    return config.getRepositoryId() + ':' + id.asString();
  }

  private byte[] get(String table, String id) {
    Map<String, AttributeValue> item =
        client.getItem(b -> b.tableName(table).consistentRead(true).key(Map.of(ID, AttributeValue.builder().s(id).build()))).item();
    // A missing item comes back as an empty or null map and yields null, the same as an absent
    // object or pointer.
    return item == null || item.isEmpty() ? null : item.get(VALUE).b().asByteArray();
  }

  private static Map<String, AttributeValue> item(String id, byte[] value) {
    return Map.of(
        ID, AttributeValue.builder().s(id).build(),
        VALUE, AttributeValue.builder().b(SdkBytes.fromByteArray(value)).build());
  }
}
