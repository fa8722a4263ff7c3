/*
 * Keeps objects and per-repository global pointers as documents of _id and binary value, in two
 * collections of one MongoDB database. Objects are upserted under repository id, colon and hash;
 * the pointer document's _id is the repository id. globalPointerCas turns each of its two cases
 * into a single atomic operation: an insert that fails on a duplicate _id, or a replace filtered
 * on the expected bytes.
 */
package org.galrarel.versioned.persist.mongodb;

import com.mongodb.ErrorCategory;
import com.mongodb.MongoWriteException;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.ReplaceOptions;

import org.bson.Document;
import org.bson.types.Binary;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.persist.adapter.AbstractDatabaseAdapter;
import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/** The database adapter on MongoDB: a collection of objects and one of global pointers. */
public class MongoDatabaseAdapter
    extends AbstractDatabaseAdapter<NonTransactionalDatabaseAdapterConfig> {

  private static final String ID = "_id";
  private static final String VALUE = "value";

  private final MongoCollection<Document> objects;
  private final MongoCollection<Document> globalPointers;

  public MongoDatabaseAdapter(NonTransactionalDatabaseAdapterConfig config, MongoDatabase database) {
    super(config);
    this.objects = database.getCollection("objects");
    this.globalPointers = database.getCollection("global_pointer");
  }

  @Override
  protected byte[] fetchGlobalPointer() {
    return value(globalPointers.find(Filters.eq(ID, config.getRepositoryId())).first());
  }

  @Override
  protected boolean globalPointerCas(byte[] expected, byte[] newPointer) {
    // The replacement keeps the same _id, so each repository stays at one pointer document.
    Document pointer = new Document(ID, config.getRepositoryId()).append(VALUE, new Binary(newPointer));
    if (expected == null) {
      return insert(globalPointers, pointer);
    }
    // Matches only while the stored value still equals the expected bytes; a pointer changed in
    // the meantime gives 0 matches and so false.
    return globalPointers
            .replaceOne(
                Filters.and(Filters.eq(ID, config.getRepositoryId()), Filters.eq(VALUE, new Binary(expected))),
                pointer)
            .getMatchedCount()
        == 1;
  }

  @Override
  protected byte[] fetchObject(Hash id) {
    return value(objects.find(Filters.eq(ID, key(id))).first());
  }

  @Override
  protected void writeObject(Hash id, byte[] value) {
    // The upsert inserts a new object or overwrites one with the same key, so a repeated write
    // does not fail.
    objects.replaceOne(
        Filters.eq(ID, key(id)), new Document(ID, key(id)).append(VALUE, new Binary(value)), new ReplaceOptions().upsert(true));
  }

  private String key(Hash id) {
    return config.getRepositoryId() + ':' + id.asString();
  }

  private static byte[] value(Document document) {
    return document == null ? null : document.get(VALUE, Binary.class).getData();
  }

  /** Inserts the document; false if one with its id exists. */
  private static boolean insert(MongoCollection<Document> collection, Document document) {
    try {
      collection.insertOne(document);
      return true;
    } catch (MongoWriteException e) {
      // A duplicate _id means the pointer already exists because another writer got there first;
      // any other write error propagates.
      if (e.getError().getCategory() == ErrorCategory.DUPLICATE_KEY) {
        return false;
      }
      throw e;
    }
  }
}
