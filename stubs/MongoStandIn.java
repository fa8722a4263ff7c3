// Stand-in for a MongoDB server, for a manual run of the MONGO version store: starts the served
// package de.bwaldvogel:mongo-java-server (which speaks MongoDB's wire protocol, keeping the data
// in memory) on localhost. Usage is in the README.

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStandIn {
  public static void main(String[] args) throws InterruptedException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 27017;
    MongoServer server = new MongoServer(new MemoryBackend());
    server.bind("localhost", port);
    System.out.println("MongoDB stand-in listening on localhost:" + port);
    Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
    Thread.currentThread().join();
  }
}
