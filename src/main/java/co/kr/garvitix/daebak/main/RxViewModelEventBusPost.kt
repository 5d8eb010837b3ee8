package co.kr.garvitix.daebak.main

interface RxViewModelEventBusPost
